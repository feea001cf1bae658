/*
 * Checks a player's infinity armour: each method is true when that armour slot holds that piece.
 */
package committee.nova.mods.avaritia.util;

import committee.nova.mods.avaritia.init.registry.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public final class ToolUtils {
    private ToolUtils() {
    }

    public static boolean isWearingInfinityHelmet(Player player) {
        return wears(player, EquipmentSlot.HEAD, ModItems.INFINITY_HELMET.get());
    }

    public static boolean isWearingInfinityChestplate(Player player) {
        return wears(player, EquipmentSlot.CHEST, ModItems.INFINITY_CHESTPLATE.get());
    }

    public static boolean isWearingInfinityPants(Player player) {
        return wears(player, EquipmentSlot.LEGS, ModItems.INFINITY_PANTS.get());
    }

    public static boolean isWearingInfinityBoots(Player player) {
        return wears(player, EquipmentSlot.FEET, ModItems.INFINITY_BOOTS.get());
    }

    /**
     * Looks only at the stack in that one slot, compared by item. A piece held in hand or worn in
     * another slot does not count, and an empty slot gives false.
     */
    private static boolean wears(Player player, EquipmentSlot slot, Item piece) {
        return player.getItemBySlot(slot).is(piece);
    }
}
