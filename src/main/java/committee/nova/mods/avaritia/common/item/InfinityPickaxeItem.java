/*
 * The mod's area tool. It carries an item filter (IFilterItem) and its drops are immortal
 * (ImmortalDropItem). Breaking a block with it on the server also mines the cube of radius 1
 * around that block through the filter: collected drops go to the player's inventory and the rest
 * pop into the world. Unbreakable blocks are skipped. The block the player targeted is mined normally.
 */
package committee.nova.mods.avaritia.common.item;

import committee.nova.mods.avaritia.api.iface.IFilterItem;
import committee.nova.mods.avaritia.api.iface.item.ImmortalDropItem;
import committee.nova.mods.avaritia.common.net.ToolFilterStorage;
import committee.nova.mods.avaritia.util.AreaToolFilter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class InfinityPickaxeItem extends Item implements IFilterItem, ImmortalDropItem {
    public InfinityPickaxeItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miningEntity) {
        if (level instanceof ServerLevel server && miningEntity instanceof Player player) {
            AreaToolFilter filter = new AreaToolFilter(ToolFilterStorage.read(stack));
            List<ItemStack> drops = new ArrayList<>();
            for (BlockPos target : BlockPos.betweenClosed(pos.offset(-1, -1, -1), pos.offset(1, 1, 1))) {
                BlockState around = server.getBlockState(target);
                if (!target.equals(pos) && around.getDestroySpeed(server, target) >= 0.0F) {
                    filter.harvest(server, player, target.immutable(), around, drops);
                }
            }
            drops.forEach(player.getInventory()::placeItemBackInInventory);
        }
        return super.mineBlock(stack, level, state, pos, miningEntity);
    }
}
