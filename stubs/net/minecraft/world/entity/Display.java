// Stand-in for the game: an entity that only shows something. The game's Mixin gives it the mod's
// two accessor interfaces at load time; this stand-in implements them directly.
package net.minecraft.world.entity;

import com.mojang.math.Transformation;

import committee.nova.mods.avaritia.mixin.BlackHoleBlockDisplayAccess;
import committee.nova.mods.avaritia.mixin.BlackHoleDisplayAccess;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class Display extends Entity implements BlackHoleDisplayAccess {
    private Transformation transformation = Transformation.identity();
    private int interpolationDuration;
    private int interpolationDelay;

    protected Display(EntityType<?> type, Level level) {
        super(type, level);
    }

    /**
     * No synced values are defined, so the transformation, interpolation and block state sit in
     * plain fields instead of the game's synced entity data.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    /**
     * Nothing is loaded or saved here, whereas the game stores the display's transformation and
     * interpolation settings and a block display's block state.
     */
    @Override
    protected void readAdditionalSaveData(ValueInput input) {
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    private void setTransformation(Transformation transformation) {
        this.transformation = transformation;
    }

    private void setTransformationInterpolationDuration(int ticks) {
        interpolationDuration = ticks;
    }

    private void setTransformationInterpolationDelay(int ticks) {
        interpolationDelay = ticks;
    }

    public Transformation transformation() {
        return transformation;
    }

    public int interpolationDuration() {
        return interpolationDuration;
    }

    public int interpolationDelay() {
        return interpolationDelay;
    }

    @Override
    public void avaritia$setTransformation(Transformation transformation) {
        setTransformation(transformation);
    }

    @Override
    public void avaritia$setInterpolationDuration(int ticks) {
        setTransformationInterpolationDuration(ticks);
    }

    @Override
    public void avaritia$restartInterpolation(int ticks) {
        setTransformationInterpolationDelay(ticks);
    }

    public static class BlockDisplay extends Display implements BlackHoleBlockDisplayAccess {
        private BlockState blockState = Blocks.AIR.defaultBlockState();

        public BlockDisplay(EntityType<?> type, Level level) {
            super(type, level);
        }

        private void setBlockState(BlockState blockState) {
            this.blockState = blockState;
        }

        public BlockState getBlockState() {
            return blockState;
        }

        @Override
        public void avaritia$setBlockState(BlockState blockState) {
            setBlockState(blockState);
        }
    }
}
