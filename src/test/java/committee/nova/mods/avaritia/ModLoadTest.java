/*
 * Boots the mod in a test host and checks that loading registers every part. It covers the mod's
 * entity types, items and data component in registration order, the common config's defaults and
 * translation keys, and the two payload channels with their direction. It also checks the
 * client-side entity renderers, the special renderer codec and the render pipelines. Because
 * modIds keeps registry order, the list comparisons also fix the order of registration.
 */
package committee.nova.mods.avaritia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import committee.nova.mods.avaritia.client.render.entity.BlackHoleDebrisRenderer;
import committee.nova.mods.avaritia.client.render.entity.GapingVoidRenderer;
import committee.nova.mods.avaritia.client.render.item.CompressedChestItemRender;
import committee.nova.mods.avaritia.client.shader.AvaritiaShaders;

import example.ModHost;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    private static List<String> modIds(Registry<?> registry) {
        // Keeps only ids in the avaritia namespace, as paths, in registry iteration order.
        // Comparing against a list therefore also fails if entries are reordered.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(Const.MOD_ID)).map(Identifier::getPath).toList();
    }

    @Test
    void loadingTheModRegistersEveryPart() {
        // Started once. Every assertion below reads the state it leaves behind: registries, the
        // config container, network channels and client registrations.
        ModHost host = ModHost.start();

        assertEquals(List.of("gaping_void", "black_hole_debris", "immortal"), modIds(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(List.of("infinity_pickaxe", "infinity_helmet", "infinity_chestplate", "infinity_pants", "infinity_boots",
                "compressed_chest"), modIds(BuiltInRegistries.ITEM));
        assertEquals(List.of("tool_filters"), modIds(BuiltInRegistries.DATA_COMPONENT_TYPE));
        // Maps each COMMON value's path to its default. For example, endest_pearl_block_radius
        // must default to 8 and the suction speed to 160.
        assertEquals(Map.of("endest_pearl_absorption_limit", 256, "endest_pearl_entity_radius", 8, "endest_pearl_block_radius", 8,
                        "endest_pearl_suction_speed", 160),
                ((ModConfigSpec) host.container.configs.get(ModConfig.Type.COMMON)).getValues().stream()
                        .collect(Collectors.toMap(ModConfigSpec.ConfigValue::getPath, ModConfigSpec.ConfigValue::getDefault)));
        ((ModConfigSpec) host.container.configs.get(ModConfig.Type.COMMON)).getValues()
                .forEach(value -> assertEquals("config.avaritia." + value.getPath(), value.getTranslation()));
        // Maps each registered channel id to its toServer flag: true for the request and false for
        // the reply. Any extra channel would break the equality.
        assertEquals(Map.of(Const.rl("c2s_infinity_ring_spawn"), true, Const.rl("s2c_infinity_ring_spawn"), false),
                NetworkRegistry.channels().entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().toServer())));

        // Builds each renderer from a fresh context and compares only its class, keyed by the
        // entity type's path.
        assertEquals(Map.of("black_hole_debris", BlackHoleDebrisRenderer.class, "immortal", ItemEntityRenderer.class,
                        "gaping_void", GapingVoidRenderer.class),
                host.renderers.renderers.entrySet().stream().collect(Collectors.toMap(
                        entry -> BuiltInRegistries.ENTITY_TYPE.getKey(entry.getKey()).getPath(),
                        entry -> entry.getValue().create(new EntityRendererProvider.Context()).getClass())));
        assertEquals(Map.of(Const.rl("compressed_chest"), CompressedChestItemRender.Unbaked.MAP_CODEC), host.specialRenderers.types);
        // Pipelines must be registered in the same order as the two registerPipeline calls in
        // AvaritiaShaders.register.
        assertEquals(List.of(AvaritiaShaders.COMPRESSED_CHEST_GUI, AvaritiaShaders.BLACK_HOLE), host.pipelines.pipelines);
    }
}
