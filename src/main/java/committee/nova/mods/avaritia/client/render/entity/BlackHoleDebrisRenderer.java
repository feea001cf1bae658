/*
 * Entity renderer that takes all its drawing from the vanilla block-display renderer, passing the
 * provider context straight through and adding nothing else.
 */
package committee.nova.mods.avaritia.client.render.entity;

import net.minecraft.client.renderer.entity.DisplayRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public final class BlackHoleDebrisRenderer extends DisplayRenderer.BlockDisplayRenderer {
    public BlackHoleDebrisRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
