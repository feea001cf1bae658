// Stand-in for the game's renderer: a special item renderer that reads nothing from the stack.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemStack;

public interface NoDataSpecialModelRenderer extends SpecialModelRenderer<Void> {
    void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, boolean hasFoil, int outlineColor);

    @Override
    default void submit(Void argument, PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay,
                        boolean hasFoil, int outlineColor) {
        submit(poseStack, collector, light, overlay, hasFoil, outlineColor);
    }

    @Override
    default Void extractArgument(ItemStack stack) {
        return null;
    }
}
