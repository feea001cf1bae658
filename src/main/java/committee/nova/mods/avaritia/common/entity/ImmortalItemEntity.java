/*
 * A dropped item that takes no damage and never despawns; black holes never pull it. The mod's
 * join-level listener swaps a server-side dropped item for one of these when ImmortalDropTransfer
 * says the item qualifies: an ImmortalDropItem, or an item in the avaritia:immortal tag.
 */
package committee.nova.mods.avaritia.common.entity;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.init.registry.ModEntities;
import committee.nova.mods.avaritia.util.ImmortalDropTransfer;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class ImmortalItemEntity extends ItemEntity {
    public static final TagKey<Item> IMMORTAL = TagKey.create(Registries.ITEM, Const.rl("immortal"));

    public ImmortalItemEntity(EntityType<? extends ImmortalItemEntity> type, Level level) {
        super(type, level);
        setUnlimitedLifetime();
    }

    /** Takes the original's stack, place and motion. */
    public ImmortalItemEntity(ItemEntity original) {
        this(ModEntities.IMMORTAL.get(), original.level());
        setItem(original.getItem().copy());
        setPos(original.position());
        setDeltaMovement(original.getDeltaMovement());
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    /** Cancels the original's join once its immortal replacement is in the level. */
    public static void onJoinLevel(EntityJoinLevelEvent event) {
        if (!event.getLevel().isClientSide() && event.getEntity() instanceof ItemEntity item
                && !(item instanceof ImmortalItemEntity) && ImmortalDropTransfer.appliesTo(item, IMMORTAL)
                && ImmortalDropTransfer.replace(item, new ImmortalItemEntity(item))) {
            event.setCanceled(true);
        }
    }
}
