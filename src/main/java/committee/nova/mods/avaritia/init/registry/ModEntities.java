/*
 * The mod's entity types: the gaping void (the black hole), the debris it tears loose and the
 * immortal item entity.
 */
package committee.nova.mods.avaritia.init.registry;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.common.entity.BlackHoleDebris;
import committee.nova.mods.avaritia.common.entity.GapingVoidEntity;
import committee.nova.mods.avaritia.common.entity.ImmortalItemEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {
    /**
     * Attached to the mod bus in Avaritia's constructor. The entity types appear in the registry
     * in the order they are declared below.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, Const.MOD_ID);

    /**
     * The gaping void's box is 0.1 square, which is why its renderer supplies a larger culling
     * box. Debris gets a zero-size box, and immortal items use the vanilla item size of 0.25.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GapingVoidEntity>> GAPING_VOID =
            register("gaping_void", GapingVoidEntity::new, 0.1F, 0.1F);
    public static final DeferredHolder<EntityType<?>, EntityType<BlackHoleDebris>> BLACK_HOLE_DEBRIS =
            register("black_hole_debris", BlackHoleDebris::new, 0.0F, 0.0F);
    public static final DeferredHolder<EntityType<?>, EntityType<ImmortalItemEntity>> IMMORTAL =
            register("immortal", ImmortalItemEntity::new, 0.25F, 0.25F);

    private ModEntities() {
    }

    /**
     * Shared builder: every type uses the MISC category and the given box. The ResourceKey made
     * from the register's id is passed to build, because building an entity type needs its key.
     */
    private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(
            String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITIES.register(name, id -> EntityType.Builder.of(factory, MobCategory.MISC).sized(width, height)
                .build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
    }
}
