/*
 * Draws the gaping void as one camera-facing quad at its suction centre with the black hole
 * pipeline, full bright. Size and culling box come from BlackHoleVisual, and BlackHoleVisual.timing
 * reaches the shader as the quad's overlay coordinates.
 */
package committee.nova.mods.avaritia.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import committee.nova.mods.avaritia.client.shader.AvaritiaShaders;
import committee.nova.mods.avaritia.common.entity.BlackHoleLifecycle;
import committee.nova.mods.avaritia.common.entity.GapingVoidEntity;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.world.phys.AABB;

public class GapingVoidRenderer extends EntityRenderer<GapingVoidEntity, GapingVoidRenderer.State> {
    /**
     * One render type is shared by every gaping void. It is built from the black hole pipeline, so
     * the quad is drawn by that pipeline's own vertex and fragment shaders.
     */
    private static final RenderType RENDER_TYPE = RenderType.create("avaritia_black_hole",
            RenderSetup.builder(AvaritiaShaders.BLACK_HOLE).createRenderSetup());

    public GapingVoidRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(GapingVoidEntity entity, State state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        float age = entity.renderAge(partialTick);
        float collapse = entity.renderEvaporation(partialTick);
        state.size = BlackHoleVisual.size(age, collapse);
        state.timing = BlackHoleVisual.timing(age, collapse);
    }

    @Override
    protected AABB getBoundingBoxForCulling(GapingVoidEntity entity) {
        return BlackHoleVisual.bounds(entity.suctionCenter(),
                BlackHoleVisual.size(entity.renderAge(1.0F), entity.renderEvaporation(1.0F)));
    }

    @Override
    public void submit(State state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        poseStack.pushPose();
        // Raises the quad to the same height that suctionCenter uses, since the pose starts at the
        // entity's feet.
        poseStack.translate(0.0D, BlackHoleLifecycle.CENTER_HEIGHT, 0.0D);
        // Rotating by the camera orientation makes the flat quad always face the viewer.
        poseStack.mulPose(camera.orientation);
        // The corners sit at plus or minus 1, so after scaling the quad spans twice the size. For
        // example, a size of 1.5 draws a quad 3 blocks across.
        poseStack.scale(state.size, state.size, state.size);
        collector.submitCustomGeometry(poseStack, RENDER_TYPE, (pose, buffer) -> {
            // The four corners go once around the quad in a single winding order, which the quad
            // format needs to form one face.
            vertex(buffer, pose, -1.0F, -1.0F, state.timing);
            vertex(buffer, pose, 1.0F, -1.0F, state.timing);
            vertex(buffer, pose, 1.0F, 1.0F, state.timing);
            vertex(buffer, pose, -1.0F, 1.0F, state.timing);
        });
        // The pose is popped before super.submit, so anything the base class draws, such as a name
        // tag, is not rotated or scaled with the quad.
        poseStack.popPose();
        super.submit(state, poseStack, collector, camera);
    }

    private static void vertex(VertexConsumer buffer, PoseStack.Pose pose, float x, float y, int timing) {
        // UV maps -1..1 to 0..1, so corner (1, -1) gets UV (1, 0). A colour of -1 has every bit
        // set, which is opaque white. The overlay slot carries timing rather than a hurt tint, and
        // the normal faces +Z in quad space.
        buffer.addVertex(pose, x, y, 0.0F).setColor(-1).setUv((x + 1.0F) / 2.0F, (y + 1.0F) / 2.0F)
                .setOverlay(timing).setLight(BlackHoleVisual.FULL_BRIGHT).setNormal(pose, 0.0F, 0.0F, 1.0F);
    }

    public static class State extends EntityRenderState {
        /**
         * Filled in extractRenderState: size is the scale applied to the unit half-width corners,
         * and timing is the packed value passed as overlay.
         */
        float size;
        int timing;
    }
}
