/*
 * The black hole. Its age, evaporation tick and activity are synced entity data, and it counts the
 * matter it has absorbed. On the server each tick runs one BlackHoleSuction.tickGameplay; on the
 * client each tick advances BlackHoleAnimation and then spawns BlackHoleEffects. The members here
 * are the world actions that the gameplay classes ask of the hole. Saving keeps age, absorbed
 * matter and evaporation tick.
 */
package committee.nova.mods.avaritia.common.entity;

import committee.nova.mods.avaritia.init.config.ModConfig;
import committee.nova.mods.avaritia.init.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class GapingVoidEntity extends Entity {
	/**
	 * These values are synced entity data, so the server's age, evaporation tick and activity
	 * reach the client, where tick feeds them to BlackHoleAnimation.
	 */
	private static final EntityDataAccessor<Integer> AGE = SynchedEntityData.defineId(GapingVoidEntity.class, EntityDataSerializers.INT);
	private static final EntityDataAccessor<Integer> EVAPORATION_TICK = SynchedEntityData.defineId(GapingVoidEntity.class, EntityDataSerializers.INT);
	private static final EntityDataAccessor<Integer> ACTIVITY = SynchedEntityData.defineId(GapingVoidEntity.class, EntityDataSerializers.INT);
	/**
	 * Power of the final explosion. 4 is the power of vanilla TNT.
	 */
	private static final float EXPLOSION_POWER = 4.0F;

	/**
	 * Each hole owns its own suction and animation state. tick drives suction only on the server
	 * and animation only on the client, so each side uses just one of them.
	 */
	private final BlackHoleSuction suction = new BlackHoleSuction();
	private final BlackHoleAnimation animation = new BlackHoleAnimation();
	/**
	 * Not synced. It is saved and read back, and on load it decides whether the hole should
	 * already be evaporating.
	 */
	private int absorbedMatter;

	public GapingVoidEntity(EntityType<? extends GapingVoidEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(AGE, 0);
		// Starts at BlackHoleLifecycle.ACTIVE, the same value used when a save has no
		// EvaporationTick.
		builder.define(EVAPORATION_TICK, BlackHoleLifecycle.ACTIVE);
		builder.define(ACTIVITY, 0);
	}

	@Override
	public void tick() {
		super.tick();
		if (level() instanceof ServerLevel server) {
			suction.tickGameplay(server, this);
		} else {
			// The animation is advanced from the synced values before the effects read it, so this
			// tick's particles use this tick's animation state.
			animation.tick(getAge(), evaporationTick(), activity());
			BlackHoleEffects.tickClient(this, animation);
		}
	}

	int getAge() {
		return entityData.get(AGE);
	}

	/**
	 * Goes through entity data so each increment is also sent to tracking clients.
	 */
	void advanceAge() {
		entityData.set(AGE, getAge() + 1);
	}

	int evaporationTick() {
		return entityData.get(EVAPORATION_TICK);
	}

	void setEvaporationTick(int tick) {
		entityData.set(EVAPORATION_TICK, tick);
	}

	int activity() {
		return entityData.get(ACTIVITY);
	}

	void setActivity(int activity) {
		entityData.set(ACTIVITY, activity);
	}

	int absorbedMatter() {
		return absorbedMatter;
	}

	void recordAbsorption(int amount) {
		absorbedMatter += amount;
	}

	/**
	 * The point that suction pulls toward, where the explosion is centred and where the renderer
	 * draws the quad: CENTER_HEIGHT above the entity's position.
	 */
	public Vec3 suctionCenter() {
		return position().add(0.0D, BlackHoleLifecycle.CENTER_HEIGHT, 0.0D);
	}

	/**
	 * Unsmoothed progress taken straight from the synced tick, used by gameplay. The renderer uses
	 * renderEvaporation instead.
	 */
	float evaporationProgress(float partialTick) {
		return BlackHoleLifecycle.evaporationProgress(evaporationTick(), partialTick);
	}

	/** Smoothed age in ticks, for the renderer. */
	public float renderAge(float partialTick) {
		return animation.age(getAge(), partialTick);
	}

	/** Smoothed evaporation progress from 0 to 1, for the renderer. */
	public float renderEvaporation(float partialTick) {
		return animation.evaporation(evaporationTick(), partialTick);
	}

	void consumeLiving(LivingEntity living) {
		// Fell-out-of-world damage with Float.MAX_VALUE, a vanilla source that bypasses armour, so
		// the living entity is killed outright.
		living.hurtServer((ServerLevel) level(), damageSources().fellOutOfWorld(), Float.MAX_VALUE);
	}

	void finishExplosion(ServerLevel level) {
		Vec3 center = suctionCenter();
		// Explodes before discarding, so the hole is still a valid source entity. MOB interaction
		// lets the mobGriefing rule decide whether blocks break.
		level.explode(this, center.x, center.y, center.z, EXPLOSION_POWER, Level.ExplosionInteraction.MOB);
		discard();
	}

	BlackHoleDebris createDebris(ServerLevel level) {
		// Only constructs the debris. The returned entity has no position and is not yet added to
		// the level.
		return new BlackHoleDebris(ModEntities.BLACK_HOLE_DEBRIS.get(), level);
	}

	boolean blockSuctionAllowed(ServerLevel level) {
		// Block suction follows the mobGriefing game rule, the same rule that limits the final
		// explosion.
		return level.getGameRules().get(GameRules.MOB_GRIEFING);
	}

	boolean mayDetach(ServerLevel level, BlockPos pos, BlockState state) {
		// Lets the block state refuse destruction by this entity, so blocks that reject entity
		// destruction stay in place.
		return state.canEntityDestroy(level, pos, this);
	}

	boolean isInWorldBorder(ServerLevel level, BlockPos pos) {
		// Stops block suction from taking blocks outside the world border.
		return level.getWorldBorder().isWithinBounds(pos);
	}

	/** Marks a pulled player's motion to be sent to its client, which moves players itself. */
	static void syncPlayerMotion(Entity entity) {
		// Setting hurtMarked makes the server send the entity's velocity to its client on the next
		// tracking update.
		entity.hurtMarked = true;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Always returns false, so no damage source can harm or remove the hole.
		return false;
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		// Missing tags fall back to age 0, no absorbed matter and ACTIVE, so an incomplete save
		// loads as a fresh, active hole.
		int age = input.getIntOr("Age", 0);
		absorbedMatter = input.getIntOr("AbsorbedMatter", 0);
		// Re-evaluated against the current config limit rather than saved. Lowering the limit can
		// therefore make a loaded hole start evaporating, and savedEvaporation then picks the tick
		// from this result and the stored value.
		boolean evaporating = BlackHoleLifecycle.shouldEvaporate(age, absorbedMatter, ModConfig.endestPearlAbsorptionLimit.get());
		entityData.set(AGE, age);
		setEvaporationTick(BlackHoleLifecycle.savedEvaporation(age, evaporating, input.getIntOr("EvaporationTick", BlackHoleLifecycle.ACTIVE)));
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		output.putInt("Age", getAge());
		// Saved even though it is not synced, because reading it back drives the evaporation
		// decision on load.
		output.putInt("AbsorbedMatter", absorbedMatter);
		output.putInt("EvaporationTick", evaporationTick());
	}
}
