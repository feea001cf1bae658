/*
 * Special item renderer that draws the vanilla chest model with the compressed_chest sprite from
 * the chest atlas. Item model data decodes into the Unbaked record through an optional boolean gui
 * field. Baking that record builds a renderer whose render type depends on the flag: a mod shader
 * for gui, and the vanilla entity cutout otherwise. submit hands the model, the fixed render type,
 * light, overlay and outline colour to the collector. getExtents measures the same model in its
 * unanimated pose for GUI sizing.
 */
package committee.nova.mods.avaritia.client.render.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.client.shader.AvaritiaShaders;

import java.util.function.Consumer;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.object.chest.ChestModel;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.special.NoDataSpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.resources.Identifier;

import org.joml.Vector3fc;

public final class CompressedChestItemRender implements NoDataSpecialModelRenderer {
    /**
     * Resolved once at class load by mapping the compressed_chest id through the chest sheet's
     * sprite mapper.
     */
    private static final SpriteId CHEST_SPRITE = Sheets.CHEST_MAPPER.apply(Const.rl("compressed_chest"));

    private final ChestModel model;
    private final SpriteGetter sprites;
    private final RenderType renderType;

    private CompressedChestItemRender(BakingContext context, boolean gui) {
        this.model = new ChestModel(context.entityModelSet().bakeLayer(ModelLayers.CHEST));
        this.sprites = context.sprites();
        // renderType takes a function from atlas id to render type, and the gui flag chooses which
        // function builds it.
        this.renderType = CHEST_SPRITE.renderType(gui ? CompressedChestItemRender::guiCutout : RenderTypes::entityCutout);
    }

    /**
     * Binds the atlas to Sampler0 of the mod's GUI shader and enables lightmap, overlay and
     * outline, so the submitted light and overlay values still apply.
     */
    private static RenderType guiCutout(Identifier atlas) {
        return RenderType.create(
                "avaritia_compressed_chest_gui",
                RenderSetup.builder(AvaritiaShaders.COMPRESSED_CHEST_GUI)
                        .withTexture("Sampler0", atlas)
                        .useLightmap()
                        .useOverlay()
                        .setOutline(RenderSetup.OutlineProperty.AFFECTS_OUTLINE)
                        .createRenderSetup());
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector output, int packedLight, int packedOverlay, boolean hasFoilType, int outlineColor) {
        // The 0.0F state matches the setupAnim call in getExtents, so the drawn pose and the
        // measured pose agree. A tint of -1 is opaque white, which leaves the sprite untinted.
        output.submitModel(model, 0.0F, poseStack, renderType, packedLight, packedOverlay, -1, sprites.get(CHEST_SPRITE), outlineColor, null);
    }

    @Override
    public void getExtents(Consumer<Vector3fc> output) {
        // The model instance is shared with submit, so its pose is set explicitly before
        // measuring.
        model.setupAnim(0.0F);
        model.root().getExtentsForGui(new PoseStack(), output);
    }

    public record Unbaked(boolean gui) implements SpecialModelRenderer.Unbaked<Void> {
        /**
         * A missing gui key decodes to false, which selects the entity cutout path.
         */
        public static final MapCodec<Unbaked> MAP_CODEC = Codec.BOOL.optionalFieldOf("gui", false).xmap(Unbaked::new, Unbaked::gui);

        @Override
        public MapCodec<? extends SpecialModelRenderer.Unbaked<Void>> type() {
            return MAP_CODEC;
        }

        @Override
        public SpecialModelRenderer<Void> bake(BakingContext context) {
            return new CompressedChestItemRender(context, gui);
        }
    }
}
