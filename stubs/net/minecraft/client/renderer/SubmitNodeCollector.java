// Stand-in for the game's renderer: records what renderers submit; nothing is drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class SubmitNodeCollector {
    public final List<Submission> submissions = new ArrayList<>();

    /**
     * Drops the pose, tint, outline colour and crumbling overlay, which the game's collector keeps
     * for drawing.
     */
    public <S> void submitModel(Model<S> model, S state, PoseStack poseStack, RenderType renderType, int light, int overlay,
                                int tint, TextureAtlasSprite sprite, int outlineColor, Object crumblingOverlay) {
        model.setupAnim(state);
        submissions.add(new Submission(renderType, light, overlay, 0, sprite));
    }

    /**
     * Runs the renderer at once, keeping only a vertex count and the last light and overlay; the
     * game keeps the renderer and runs it when drawing.
     */
    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        int[] recorded = new int[3];
        renderer.render(poseStack.last(), new VertexConsumer() {
            @Override
            public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
                recorded[2]++;
                return this;
            }

            @Override
            public VertexConsumer setColor(int color) {
                return this;
            }

            @Override
            public VertexConsumer setUv(float u, float v) {
                return this;
            }

            @Override
            public VertexConsumer setOverlay(int overlay) {
                recorded[1] = overlay;
                return this;
            }

            @Override
            public VertexConsumer setLight(int light) {
                recorded[0] = light;
                return this;
            }

            @Override
            public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) {
                return this;
            }
        });
        submissions.add(new Submission(renderType, recorded[0], recorded[1], recorded[2], null));
    }

    /** One submission: its render type, the light and overlay of its (last) vertex, its vertex count and sprite. */
    public record Submission(RenderType renderType, int light, int overlay, int vertices, TextureAtlasSprite sprite) {
    }

    @FunctionalInterface
    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer buffer);
    }
}
