/*
 * Lets callers change the block shown by a block display entity by invoking its setBlockState
 * through this mixin interface.
 */
package committee.nova.mods.avaritia.mixin;

import net.minecraft.world.entity.Display;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Display.BlockDisplay.class)
public interface BlackHoleBlockDisplayAccess {
    @Invoker("setBlockState")
    void avaritia$setBlockState(BlockState blockState);
}
