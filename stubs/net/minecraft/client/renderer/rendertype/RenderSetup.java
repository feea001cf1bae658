// Stand-in for the game's renderer: the pipeline, textures and options of a render type.
package net.minecraft.client.renderer.rendertype;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

/**
 * Keeps only pipeline, textures, lightmap, overlay and outline here; the game's setup also holds
 * layering, output target, texture transform and buffer options.
 */
public record RenderSetup(RenderPipeline pipeline, Map<String, Identifier> textures, boolean lightmap, boolean overlay,
                          OutlineProperty outline) {
    public static Builder builder(RenderPipeline pipeline) {
        return new Builder(pipeline);
    }

    public enum OutlineProperty {
        NONE,
        IS_OUTLINE,
        AFFECTS_OUTLINE
    }

    public static final class Builder {
        private final RenderPipeline pipeline;
        private final Map<String, Identifier> textures = new LinkedHashMap<>();
        private boolean lightmap;
        private boolean overlay;
        private OutlineProperty outline = OutlineProperty.NONE;

        private Builder(RenderPipeline pipeline) {
            this.pipeline = pipeline;
        }

        public Builder withTexture(String sampler, Identifier texture) {
            textures.put(sampler, texture);
            return this;
        }

        public Builder useLightmap() {
            lightmap = true;
            return this;
        }

        public Builder useOverlay() {
            overlay = true;
            return this;
        }

        public Builder setOutline(OutlineProperty outline) {
            this.outline = outline;
            return this;
        }

        public RenderSetup createRenderSetup() {
            return new RenderSetup(pipeline, Map.copyOf(textures), lightmap, overlay, outline);
        }
    }
}
