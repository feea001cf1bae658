// Stand-in for the game: a dropped item stack; it drifts by its motion, despawns after 6000 ticks
// unless its lifetime is unlimited, and is destroyed by 5 damage.
package net.minecraft.world.entity.item;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ItemEntity extends Entity {
    private static final int LIFETIME = 6000;
    private static final int UNLIMITED = -32768;
    private ItemStack item = ItemStack.EMPTY;
    private int age;
    private float health = 5.0F;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    /**
     * The item starts with no motion, while the game's constructor gives it a small random push.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        setItem(item);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        age = input.getIntOr("Age", 0);
    }

    /**
     * Only the age is saved, while the game also saves the item stack, health and pickup delay.
     */
    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        output.putInt("Age", age);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        health -= amount;
        if (health <= 0.0F) discard();
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        if (age != UNLIMITED && ++age >= LIFETIME) {
            discard();
            return;
        }
        move(MoverType.SELF, getDeltaMovement());
        setDeltaMovement(getDeltaMovement().scale(0.98));
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }

    public void setUnlimitedLifetime() {
        age = UNLIMITED;
    }
}
