/*
 * The mod's render pipelines: the compressed chest's GUI pipeline and the black hole's pipeline,
 * each with its vertex and fragment shader under assets/avaritia/shaders/core.
 */
package committee.nova.mods.avaritia.client.shader;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import committee.nova.mods.avaritia.Const;

import net.minecraft.client.renderer.RenderPipelines;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;

public final class AvaritiaShaders {
    public static final RenderPipeline COMPRESSED_CHEST_GUI = pipeline("compressed_chest_gui");
    public static final RenderPipeline BLACK_HOLE = pipeline("black_hole");

    private AvaritiaShaders() {
    }

    private static RenderPipeline pipeline(String name) {
        return RenderPipeline.builder(RenderPipelines.ENTITY_SNIPPET)
                .withLocation(Const.rl("pipeline/" + name))
                .withVertexShader(Const.rl("core/" + name))
                .withFragmentShader(Const.rl("core/" + name))
                .build();
    }

    public static void register(RegisterRenderPipelinesEvent event) {
        event.registerPipeline(COMPRESSED_CHEST_GUI);
        event.registerPipeline(BLACK_HOLE);
    }
}
