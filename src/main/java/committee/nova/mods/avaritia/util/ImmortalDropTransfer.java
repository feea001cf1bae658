/*
 * Replaces a dropped item entity with another one. appliesTo selects stacks in the given tag, or
 * ImmortalDropItem stacks on plain ItemEntity instances, and replace swaps the new entity into the
 * level.
 */
package committee.nova.mods.avaritia.util;

import committee.nova.mods.avaritia.api.iface.item.ImmortalDropItem;

import java.util.UUID;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public final class ImmortalDropTransfer {
    private ImmortalDropTransfer() {
    }

    public static boolean appliesTo(ItemEntity entity, TagKey<Item> tag) {
        ItemStack stack = entity.getItem();
        return stack.is(tag)
                || entity.getClass() == ItemEntity.class && stack.getItem() instanceof ImmortalDropItem;
    }

    public static boolean replace(ItemEntity original, @Nullable ItemEntity replacement) {
        if (replacement == null) return false;
        // A copied UUID would clash with the original, which stays in the level until it is
        // discarded below.
        if (replacement.getUUID().equals(original.getUUID())) replacement.setUUID(UUID.randomUUID());
        if (!original.level().addFreshEntity(replacement)) return false;
        // Discarding only after a successful add means a failed add never loses the item.
        original.discard();
        return true;
    }
}
