/*
 * Loads the compressed chest item definition from the test class path, decodes its GUI case and
 * its fallback through the registered compressed_chest special renderer codec, then bakes each and
 * checks the render type of the first submission. A second test checks the baked model's eight
 * extent corners. It also checks that the chest texture, the item model, and each registered
 * pipeline's vertex and fragment shader are present as resources.
 */
package committee.nova.mods.avaritia.client.render.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.client.shader.AvaritiaShaders;

import example.ModHost;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

import org.joml.Vector3f;
import org.joml.Vector3fc;
import org.junit.jupiter.api.Test;

class CompressedChestItemRenderTest {
    private static final ClassLoader RESOURCES = CompressedChestItemRenderTest.class.getClassLoader();

    /**
     * The registry entry holds a codec of wildcard type, so it is widened to Codec<?> and then
     * narrowed to the Void-argument form the tests bake; the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static Codec<SpecialModelRenderer.Unbaked<Void>> codec() {
        return (Codec<SpecialModelRenderer.Unbaked<Void>>) (Codec<?>) ModHost.start().specialRenderers.types.get(Const.rl("compressed_chest")).codec();
    }

    /**
     * Decodes the JSON and bakes it with a sprite lookup that builds a sprite straight from the
     * material's atlas and texture ids. It submits once with light 15 and overlay 10 and returns
     * the first submission, throwing if decoding fails or nothing was submitted.
     */
    private static SubmitNodeCollector.Submission submit(JsonElement json) {
        SpecialModelRenderer<Void> renderer = codec().parse(JsonOps.INSTANCE, json).getOrThrow()
                .bake(new SpecialModelRenderer.BakingContext(new EntityModelSet(), id -> new TextureAtlasSprite(id.atlasLocation(), id.texture())));
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(null, new PoseStack(), collector, 15, 10, false, 0);
        return collector.submissions.get(0);
    }

    @Test
    void theItemModelsGuiAndOtherCasesBakeToTheirRenderTypes() {
        JsonObject definition = JsonParser.parseReader(new InputStreamReader(
                RESOURCES.getResourceAsStream("assets/avaritia/items/compressed_chest.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject model = definition.getAsJsonObject("model");
        // The GUI variant sits in the first entry of the cases array, two model levels deep; the
        // fallback sits one level under fallback.
        JsonObject gui = model.getAsJsonArray("cases").get(0).getAsJsonObject().getAsJsonObject("model").getAsJsonObject("model");
        JsonObject other = model.getAsJsonObject("fallback").getAsJsonObject("model");
        assertEquals(List.of("avaritia:compressed_chest", "avaritia:compressed_chest"), List.of(gui.get("type").getAsString(), other.get("type").getAsString()));

        SubmitNodeCollector.Submission inGui = submit(gui);
        RenderSetup setup = inGui.renderType().setup();
        assertEquals("avaritia_compressed_chest_gui", inGui.renderType().name());
        // The GUI render type samples the chest sheet through the mod's own pipeline, keeps
        // lightmap and overlay, and affects outlines, while the light and overlay passed to submit
        // arrive unchanged.
        assertEquals(List.of(AvaritiaShaders.COMPRESSED_CHEST_GUI, Sheets.CHEST_SHEET, true, true, RenderSetup.OutlineProperty.AFFECTS_OUTLINE),
                List.of(setup.pipeline(), setup.textures().get("Sampler0"), setup.lightmap(), setup.overlay(), setup.outline()));
        assertEquals(List.of(15, 10), List.of(inGui.light(), inGui.overlay()));
        assertEquals(Const.rl("entity/chest/compressed_chest"), inGui.sprite().name());
        // Both the fallback model and an empty JSON object bake to the ordinary entity_cutout
        // type, so the flag that selects the GUI type is false unless set.
        assertEquals("entity_cutout", submit(other).renderType().name());
        assertEquals("entity_cutout", submit(new JsonObject()).renderType().name());
        // Encoding the false value gives an empty object, so the default is left out when written.
        assertEquals("{}", codec().encodeStart(JsonOps.INSTANCE, new CompressedChestItemRender.Unbaked(false)).getOrThrow().toString());
    }

    @Test
    void extentsMeasureTheChestAndItsResourcesShip() {
        List<Vector3fc> corners = new ArrayList<>();
        // Baking here passes a null sprite lookup, and measuring extents still goes through.
        codec().parse(JsonOps.INSTANCE, new JsonObject()).getOrThrow().bake(new SpecialModelRenderer.BakingContext(new EntityModelSet(), null))
                .getExtents(corners::add);
        assertEquals(8, corners.size());
        // The last corner is the far top corner, at 15/16, 14/16 and 15/16 of a block.
        assertEquals(new Vector3f(15 / 16.0F, 14 / 16.0F, 15 / 16.0F), corners.get(7));

        List<String> resources = new ArrayList<>(List.of("assets/avaritia/textures/entity/chest/compressed_chest.png",
                "assets/avaritia/models/item/compressed_chest.json"));
        ModHost.start().pipelines.pipelines.forEach(pipeline -> {
            resources.add("assets/avaritia/shaders/" + pipeline.getVertexShader().getPath() + ".vsh");
            resources.add("assets/avaritia/shaders/" + pipeline.getFragmentShader().getPath() + ".fsh");
        });
        // Two fixed files plus a vertex and a fragment shader per pipeline give six, so exactly
        // two registered pipelines are expected.
        assertEquals(6, resources.size());
        resources.forEach(resource -> assertNotNull(RESOURCES.getResource(resource), resource));
    }
}
