// Stand-in for the game: the one state of a stand-in block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public final class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean is(Block other) {
        return block == other;
    }

    public boolean is(TagKey<Block> tag) {
        return tag.contains(BuiltInRegistries.BLOCK.getKey(block));
    }

    public boolean isAir() {
        return block.properties.air;
    }

    public boolean hasBlockEntity() {
        return block.properties.blockEntity;
    }

    public boolean hasCollision() {
        return block.properties.collision;
    }

    public FluidState getFluidState() {
        return block.properties.liquid ? FluidState.SOURCE : FluidState.EMPTY;
    }

    public float getDestroySpeed(Level level, BlockPos pos) {
        return block.properties.destroyTime;
    }

    public boolean canEntityDestroy(Level level, BlockPos pos, Entity entity) {
        // Always true; NeoForge refuses blocks tagged immune to the ender dragon or the wither
        // when those entities ask.
        return true;
    }

    @Override
    public String toString() {
        return "Block{" + block + "}";
    }
}
