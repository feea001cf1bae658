// Stand-in for the game: a kind of block with its hardness, blast resistance, collision and drop.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final Properties properties;
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) {
        this.properties = properties;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public float getExplosionResistance() {
        return properties.explosionResistance;
    }

    public Item asItem() {
        Item air = Items.AIR;
        Item item = BuiltInRegistries.ITEM.getValue(BuiltInRegistries.BLOCK.getKey(this));
        return item == null ? air : item;
    }

    /** The drop comes from the block's properties in place of a loot table: its own item unless set. */
    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, Object blockEntity) {
        Properties properties = state.getBlock().properties;
        Item drop = properties.drop == null ? state.getBlock().asItem() : properties.drop.get();
        return drop == Items.AIR ? List.of() : List.of(new ItemStack(drop));
    }

    /** The stand-in has no enchantments and keeps no block entities, so the entity and tool change nothing. */
    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity,
            Entity entity, ItemStack tool) {
        return getDrops(state, level, pos, blockEntity);
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // Spawns at the exact block centre without checks, where the game moves the spot randomly
        // by up to a quarter block and drops nothing on the client, for an empty stack or with
        // tile drops turned off.
        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.BLOCK.getKey(this));
    }

    public static final class Properties {
        public float destroyTime;
        public float explosionResistance;
        public boolean collision = true;
        public boolean air;
        public boolean liquid;
        public boolean blockEntity;
        private Supplier<Item> drop;

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            // Stored as given, where the game clamps a negative resistance to zero.
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties noCollision() {
            collision = false;
            return this;
        }

        public Properties air() {
            air = true;
            return noCollision();
        }

        public Properties liquid() {
            liquid = true;
            return noCollision();
        }

        public Properties blockEntity() {
            blockEntity = true;
            return this;
        }

        public Properties drops(Supplier<Item> drop) {
            this.drop = drop;
            return this;
        }
    }
}
