// Stand-in for the game's renderer: a baked model part made of boxes.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.phys.AABB;

import org.joml.Vector3f;
import org.joml.Vector3fc;

public final class ModelPart {
    private final List<AABB> cubes;

    public ModelPart(List<AABB> cubes) {
        this.cubes = cubes;
    }

    /** Hands out every corner of every box, moved by the pose. */
    public void getExtentsForGui(PoseStack poseStack, Consumer<Vector3fc> output) {
        for (AABB cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                output.accept(poseStack.last().pose().transformPosition(new Vector3f(
                        (float) ((corner & 1) == 0 ? cube.minX : cube.maxX),
                        (float) ((corner & 2) == 0 ? cube.minY : cube.maxY),
                        (float) ((corner & 4) == 0 ? cube.minZ : cube.maxZ))));
            }
        }
    }
}
