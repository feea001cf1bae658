/*
 * The common config of the black hole: absorption limit, entity and block suction radii and
 * suction speed, with defaults and ranges from BlackHoleLifecycle. A block radius of 0 turns
 * block suction off.
 */
package committee.nova.mods.avaritia.init.config;

import committee.nova.mods.avaritia.common.entity.BlackHoleLifecycle;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class ModConfig {
    /**
     * Every value is defined on this one builder. SPEC must stay the last static field, because
     * build has to run after every define call.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Each translation key is config.avaritia plus the value's path, which the test checks for
     * every value. The limit is bounded from 1 to MAX_LIMIT, and the test expects a default of
     * 256.
     */
    public static final ModConfigSpec.IntValue endestPearlAbsorptionLimit = BUILDER
            .translation("config.avaritia.endest_pearl_absorption_limit")
            .defineInRange("endest_pearl_absorption_limit", BlackHoleLifecycle.DEFAULT_LIMIT, 1, BlackHoleLifecycle.MAX_LIMIT);
    public static final ModConfigSpec.IntValue endestPearlEntityRadius = BUILDER
            .translation("config.avaritia.endest_pearl_entity_radius")
            .defineInRange("endest_pearl_entity_radius", BlackHoleLifecycle.DEFAULT_ENTITY_RADIUS, 1, BlackHoleLifecycle.MAX_ENTITY_RADIUS);
    /**
     * Unlike the other values, the lower bound is 0, because a block radius of 0 turns block
     * suction off.
     */
    public static final ModConfigSpec.IntValue endestPearlBlockRadius = BUILDER
            .translation("config.avaritia.endest_pearl_block_radius")
            .defineInRange("endest_pearl_block_radius", BlackHoleLifecycle.DEFAULT_BLOCK_RADIUS, 0, BlackHoleLifecycle.MAX_BLOCK_RADIUS);
    /**
     * Expressed in percent and bounded by MIN_SPEED_PERCENT and MAX_SPEED_PERCENT. The test
     * expects a default of 160.
     */
    public static final ModConfigSpec.IntValue endestPearlSuctionSpeed = BUILDER
            .translation("config.avaritia.endest_pearl_suction_speed")
            .defineInRange("endest_pearl_suction_speed", BlackHoleLifecycle.DEFAULT_SPEED_PERCENT,
                    BlackHoleLifecycle.MIN_SPEED_PERCENT, BlackHoleLifecycle.MAX_SPEED_PERCENT);

    /**
     * Avaritia registers this spec as the COMMON config.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private ModConfig() {
    }
}
