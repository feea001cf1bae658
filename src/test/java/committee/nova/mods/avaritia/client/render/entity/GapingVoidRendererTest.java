/*
 * Spawns a gaping void on a client level, ticks it, and checks how its renderer turns the hole's
 * age and evaporation at partial tick 0.5 into a render state size and a single black hole quad.
 * Every expected number comes from the BlackHoleVisual helpers, so the test holds the renderer to
 * those helpers rather than to fixed values.
 */
package committee.nova.mods.avaritia.client.render.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.PoseStack;

import committee.nova.mods.avaritia.client.shader.AvaritiaShaders;
import committee.nova.mods.avaritia.common.entity.GapingVoidEntity;
import committee.nova.mods.avaritia.init.registry.ModEntities;

import example.ModHost;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.CameraRenderState;

import org.junit.jupiter.api.Test;

class GapingVoidRendererTest {
    @Test
    void theHoleIsDrawnFullBrightWithItsTimingAndCulledByItsVisualSize() {
        ModHost.start();
        ClientLevel level = new ClientLevel();
        GapingVoidEntity hole = ModEntities.GAPING_VOID.get().create(level);
        level.addFreshEntity(hole);
        // Twenty ticks give the hole a non-zero age before its state is captured.
        for (int i = 0; i < 20; i++) level.tick();
        GapingVoidRenderer renderer = new GapingVoidRenderer(new EntityRendererProvider.Context());
        SubmitNodeCollector collector = new SubmitNodeCollector();

        GapingVoidRenderer.State state = renderer.createRenderState(hole, 0.5F);
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());

        float age = hole.renderAge(0.5F);
        float collapse = hole.renderEvaporation(0.5F);
        assertEquals(BlackHoleVisual.size(age, collapse), state.size);
        // Only the first submission is read; light is full brightness and the overlay slot carries
        // the timing value.
        SubmitNodeCollector.Submission quad = collector.submissions.get(0);
        assertEquals(AvaritiaShaders.BLACK_HOLE, quad.renderType().setup().pipeline());
        assertEquals(BlackHoleVisual.FULL_BRIGHT, quad.light());
        assertEquals(BlackHoleVisual.timing(age, collapse), quad.overlay());
        assertEquals(4, quad.vertices());
        // The culling box is built from the suction centre and the size at partial tick 1.0, not
        // 0.5, and both boxes are compared by their string form.
        assertEquals(BlackHoleVisual.bounds(hole.suctionCenter(), BlackHoleVisual.size(hole.renderAge(1.0F), hole.renderEvaporation(1.0F))).toString(),
                renderer.getBoundingBoxForCulling(hole).toString());
    }
}
