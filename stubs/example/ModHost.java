// Stand-in for NeoForge's loader: the example host. It constructs the mod as the loader does, with
// a real event bus, posts the registration events of the server and client sides and prints what
// the mod registered. With "data <folder>" it does a data run: it posts the data event and writes
// the output of the providers the mod added into the folder.
package example;

import committee.nova.mods.avaritia.Avaritia;
import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.client.AvaritiaClient;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;
import net.neoforged.neoforge.client.event.RegisterSpecialModelRendererEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModHost {
    private static ModHost started;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer(Const.MOD_ID);
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    public final RegisterSpecialModelRendererEvent specialRenderers = new RegisterSpecialModelRendererEvent();
    public final RegisterRenderPipelinesEvent pipelines = new RegisterRenderPipelinesEvent();

    private ModHost() {
    }

    /** Loads the mod once per process, as a client that also runs the server. */
    public static synchronized ModHost start() {
        if (started == null) {
            ModHost host = new ModHost();
            new Avaritia(host.modBus, host.container);
            new AvaritiaClient(host.modBus);
            // The registration, payload and renderer events are all posted here in one pass on the
            // calling thread; the game fires them at separate stages of its startup.
            BuiltInRegistries.REGISTRIES.forEach(registry -> host.modBus.post(new RegisterEvent(registry)));
            host.modBus.post(new RegisterPayloadHandlersEvent());
            host.modBus.post(host.renderers);
            host.modBus.post(host.specialRenderers);
            host.modBus.post(host.pipelines);
            started = host;
        }
        return started;
    }

    public List<DataProvider> runData(Path folder) {
        GatherDataEvent.Client event = modBus.post(new GatherDataEvent.Client(new PackOutput(folder)));
        // Providers run one after another with NO_CACHE, so every file is rewritten on each run;
        // the game's data generator runs them through a hash cache.
        event.providers.forEach(provider -> provider.run(CachedOutput.NO_CACHE).join());
        return event.providers;
    }

    public static void main(String[] args) {
        ModHost host = start();
        if (args.length == 2 && args[0].equals("data")) {
            host.runData(Path.of(args[1])).forEach(provider -> System.out.println("ran data provider " + provider.getName() + " into " + args[1]));
            return;
        }
        BuiltInRegistries.REGISTRIES.forEach(registry -> registry.keySet().stream()
                .filter(id -> id.getNamespace().equals(Const.MOD_ID))
                .forEach(id -> System.out.println(registry.key().location().getPath() + ": " + id)));
        host.container.configs.forEach((type, spec) -> ((ModConfigSpec) spec).getValues().forEach(value ->
                System.out.println(type + " config: " + value.getPath() + " = " + value.get()
                        + (value instanceof ModConfigSpec.IntValue range ? " (" + range.getMin() + " to " + range.getMax() + ")" : ""))));
        NetworkRegistry.channels().forEach((id, channel) ->
                System.out.println("payload: " + id + (channel.toServer() ? " to server" : " to client")));
        host.renderers.renderers.forEach((type, provider) -> System.out.println("entity renderer: " + type + " -> "
                + provider.create(new EntityRendererProvider.Context()).getClass().getSimpleName()));
        host.specialRenderers.types.keySet().forEach(id -> System.out.println("special model renderer: " + id));
        host.pipelines.pipelines.forEach(pipeline -> System.out.println("render pipeline: " + pipeline.getLocation()));
    }
}
