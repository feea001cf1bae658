/*
 * Breaks one block for an area tool and routes its drops through an item-id filter that acts as
 * either a whitelist or a blacklist. harvest rejects blacklisted blocks, predicts the drops, and
 * lets allowsBlock refuse blocks that would yield nothing collectable. It then destroys the block
 * and uses collectsDrop to add each stack to the caller's collection or pop it into the world.
 */
package committee.nova.mods.avaritia.util;

import committee.nova.mods.avaritia.common.net.ItemFilterTags;

import java.util.Collection;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class AreaToolFilter {
    /**
     * Keys are registry item ids; only the presence of a key is checked, never its value.
     */
    private final CompoundTag entries;
    private final boolean whitelist;

    public AreaToolFilter(CompoundTag filter) {
        this.entries = filter;
        this.whitelist = ItemFilterTags.isWhitelist(filter);
    }

    public boolean harvest(
            ServerLevel level, Player player, BlockPos pos, BlockState state, Collection<ItemStack> drops) {
        Item blockItem = state.getBlock().asItem();
        boolean blockContained = contains(blockItem);
        if (!whitelist && blockContained) {
            return false;
        }

        // The same list is handed out after destruction, so the drops checked here are exactly the
        // drops the player gets.
        List<ItemStack> blockDrops = Block.getDrops(state, level, pos, level.getBlockEntity(pos), player, player.getMainHandItem());
        if (blockDrops.isEmpty()) {
            String blockKey = BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString();
            if (blockItem != Items.AIR && blockKey.equals(id(blockItem))) {
                blockDrops = List.of(new ItemStack(blockItem));
            }
        }

        List<String> dropIds = blockDrops.stream()
                .map(ItemStack::getItem)
                .map(AreaToolFilter::id)
                .toList();
        if (!allowsBlock(blockContained, dropIds)) {
            return false;
        }
        // Passing false stops the level from dropping items itself; if destruction fails, nothing
        // is handed out.
        if (!level.destroyBlock(pos, false, player)) {
            return false;
        }

        for (ItemStack drop : blockDrops) {
            if (collectsDrop(blockContained, id(drop.getItem()))) {
                drops.add(drop);
            } else {
                Block.popResource(level, pos, drop);
            }
        }
        return true;
    }

    boolean allowsBlock(boolean blockContained, List<String> dropIds) {
        if (blockContained) return whitelist;
        if (dropIds.isEmpty()) return !whitelist;
        return dropIds.stream().anyMatch(id -> collectsDrop(false, id));
    }

    boolean collectsDrop(boolean blockContained, String dropId) {
        // For example, with a whitelist holding only minecraft:diamond, diamond ore drops a
        // diamond, so allowsBlock passes and the diamond is collected, while any unlisted drop is
        // popped. In blacklist mode, listed drops are popped and the rest are collected.
        return whitelist && blockContained || whitelist == entries.contains(dropId);
    }

    private boolean contains(Item item) {
        return entries.contains(id(item));
    }

    private static String id(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).toString();
    }
}
