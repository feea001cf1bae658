/*
 * The mod class the loader constructs on the client only. It registers the entity renderers, the
 * compressed chest's special item renderer type and the mod's render pipelines.
 */
package committee.nova.mods.avaritia.client;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.client.render.entity.BlackHoleDebrisRenderer;
import committee.nova.mods.avaritia.client.render.entity.GapingVoidRenderer;
import committee.nova.mods.avaritia.client.render.item.CompressedChestItemRender;
import committee.nova.mods.avaritia.client.shader.AvaritiaShaders;
import committee.nova.mods.avaritia.init.registry.ModEntities;

import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterSpecialModelRendererEvent;

/**
 * With dist set to CLIENT, the loader constructs this class only on the physical client. That
 * keeps the renderer and shader classes it references away from a dedicated server.
 */
@Mod(value = Const.MOD_ID, dist = Dist.CLIENT)
public class AvaritiaClient {
    public AvaritiaClient(IEventBus modBus) {
        // All three listeners are registration-time events on the mod bus: entity renderers,
        // special model renderer types and render pipelines.
        modBus.addListener(AvaritiaClient::registerRenderers);
        modBus.addListener(AvaritiaClient::registerSpecialRenderers);
        modBus.addListener(AvaritiaShaders::register);
    }

    /**
     * Binds each entity type to a renderer factory. Immortal items reuse the vanilla item entity
     * renderer, since ImmortalItemEntity is an ItemEntity subclass.
     */
    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.BLACK_HOLE_DEBRIS.get(), BlackHoleDebrisRenderer::new);
        event.registerEntityRenderer(ModEntities.IMMORTAL.get(), ItemEntityRenderer::new);
        event.registerEntityRenderer(ModEntities.GAPING_VOID.get(), GapingVoidRenderer::new);
    }

    /**
     * Registers the compressed chest's unbaked special renderer codec under the id
     * avaritia:compressed_chest. An item model must name that type id to select this renderer.
     */
    private static void registerSpecialRenderers(RegisterSpecialModelRendererEvent event) {
        event.register(Const.rl("compressed_chest"), CompressedChestItemRender.Unbaked.MAP_CODEC);
    }
}
