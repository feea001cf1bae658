/*
 * The mod's items: the infinity pickaxe (the area tool with an item filter), the four infinity
 * armour pieces, each worn in its own slot, and the compressed chest.
 */
package committee.nova.mods.avaritia.init.registry;

import committee.nova.mods.avaritia.Const;
import committee.nova.mods.avaritia.common.item.InfinityPickaxeItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    /**
     * Attached to the mod bus in Avaritia's constructor. The test expects the items in exactly
     * this declaration order.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(Const.MOD_ID);

    public static final DeferredItem<InfinityPickaxeItem> INFINITY_PICKAXE = ITEMS.registerItem("infinity_pickaxe", InfinityPickaxeItem::new);
    public static final DeferredItem<Item> INFINITY_HELMET = armour("infinity_helmet", EquipmentSlot.HEAD);
    public static final DeferredItem<Item> INFINITY_CHESTPLATE = armour("infinity_chestplate", EquipmentSlot.CHEST);
    public static final DeferredItem<Item> INFINITY_PANTS = armour("infinity_pants", EquipmentSlot.LEGS);
    public static final DeferredItem<Item> INFINITY_BOOTS = armour("infinity_boots", EquipmentSlot.FEET);
    /**
     * A plain item. Its look comes from the compressed_chest special renderer type registered in
     * AvaritiaClient.
     */
    public static final DeferredItem<Item> COMPRESSED_CHEST = ITEMS.registerSimpleItem("compressed_chest");

    private ModItems() {
    }

    /**
     * The armour pieces are plain Items made wearable only through the equippable component for
     * their slot. ToolUtils therefore recognises them by item identity, not by class.
     */
    private static DeferredItem<Item> armour(String name, EquipmentSlot slot) {
        return ITEMS.registerItem(name, properties -> new Item(properties.equippable(slot)));
    }
}
