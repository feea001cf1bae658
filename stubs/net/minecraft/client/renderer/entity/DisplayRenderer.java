// Stand-in for the game's renderer: the renderers of display entities.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Display;

public abstract class DisplayRenderer<T extends Display, S extends EntityRenderState> extends EntityRenderer<T, S> {
    protected DisplayRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    public static class BlockDisplayRenderer extends DisplayRenderer<Display.BlockDisplay, EntityRenderState> {
        public BlockDisplayRenderer(EntityRendererProvider.Context context) {
            super(context);
        }

        /**
         * Returns a plain state and draws nothing; the game's block display renderer draws the
         * block.
         */
        @Override
        public EntityRenderState createRenderState() {
            return new EntityRenderState();
        }
    }
}
