/*
 * The mod class the loader constructs on both sides. It registers the deferred registers, the
 * common config, the infinity ring packets, the language data provider and the listener that
 * turns dropped items immortal.
 */
package committee.nova.mods.avaritia;

import committee.nova.mods.avaritia.common.entity.ImmortalItemEntity;
import committee.nova.mods.avaritia.common.net.C2SInfinityRingSpawnPack;
import committee.nova.mods.avaritia.common.net.S2CInfinityRingSpawnPack;
import committee.nova.mods.avaritia.init.config.ModConfig;
import committee.nova.mods.avaritia.init.data.provider.AvaritiaLanguageProvider;
import committee.nova.mods.avaritia.init.registry.ModDataComponents;
import committee.nova.mods.avaritia.init.registry.ModEntities;
import committee.nova.mods.avaritia.init.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Constructed by the loader with the mod event bus and this mod's container. All registration is
 * done here, because these listeners and registers must be in place before the registry and setup
 * events fire.
 */
@Mod(Const.MOD_ID)
public class Avaritia {
    public Avaritia(IEventBus modBus, ModContainer container) {
        // The three deferred registers have to be attached to the mod bus during construction so
        // that their entries are created when the registry events run. The test then checks that
        // each registry holds exactly the ids registered in those classes.
        ModItems.ITEMS.register(modBus);
        ModEntities.ENTITIES.register(modBus);
        ModDataComponents.DATA_COMPONENTS.register(modBus);
        // The fully qualified loader type is needed because this package's ModConfig, the spec
        // holder, shadows it by name. Only a COMMON config is registered, so the same values are
        // loaded on both sides.
        container.registerConfig(net.neoforged.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
        // Payload and data listeners go on the mod bus. The join-level listener goes on the game
        // bus, because entity joins are game events.
        modBus.addListener(Avaritia::registerPayloads);
        modBus.addListener(Avaritia::gatherData);
        NeoForge.EVENT_BUS.addListener(ImmortalItemEntity::onJoinLevel);
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The version string is shared by both payloads. The request is registered as server-bound
        // and the reply as client-bound, which the test checks as toServer true and false.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(C2SInfinityRingSpawnPack.TYPE, C2SInfinityRingSpawnPack.STREAM_CODEC, C2SInfinityRingSpawnPack::handle);
        registrar.playToClient(S2CInfinityRingSpawnPack.TYPE, S2CInfinityRingSpawnPack.STREAM_CODEC, S2CInfinityRingSpawnPack::handle);
    }

    /**
     * Listens only to the client variant of data gathering, so the language provider runs in
     * client data runs.
     */
    private static void gatherData(GatherDataEvent.Client event) {
        event.createProvider(AvaritiaLanguageProvider::new);
    }
}
