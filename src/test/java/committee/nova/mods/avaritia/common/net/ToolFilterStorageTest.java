/*
 * Covers the filter stored on the infinity pickaxe through ToolFilterStorage and the
 * ItemFilterTags rules behind it. ADD and REMOVE are keyed by item id, alongside CLEAR, WHITELIST
 * and BLACKLIST. Each mode either changes the TOOL_FILTERS component and returns true, or returns
 * false and writes nothing.
 */
package committee.nova.mods.avaritia.common.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import committee.nova.mods.avaritia.init.registry.ModDataComponents;
import committee.nova.mods.avaritia.init.registry.ModItems;

import example.ModHost;

import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolFilterStorageTest {
    /**
     * JUnit makes a new instance per test, so the custom data put on this diamond does not carry
     * over between tests.
     */
    private final ItemStack diamond = new ItemStack(Items.DIAMOND);

    @BeforeAll
    static void loadMod() {
        ModHost.start();
    }

    private static ItemStack tool() {
        return new ItemStack(ModItems.INFINITY_PICKAXE.get());
    }

    @Test
    void editingTheFilterOfTheModsTool() {
        ItemStack tool = tool();
        CompoundTag data = new CompoundTag();
        data.putInt("Level", 3);
        diamond.set(DataComponents.CUSTOM_DATA, CustomData.of(data));

        // An added item is keyed by its registry id with its custom data kept as the value, while
        // stone with no data gets an empty compound; WHITELIST needs no item and writes Whitelist
        // true.
        assertTrue(ToolFilterStorage.apply(tool, diamond, ItemFilterTags.ADD));
        assertTrue(ToolFilterStorage.apply(tool, new ItemStack(Items.STONE), ItemFilterTags.ADD));
        assertTrue(ToolFilterStorage.apply(tool, ItemStack.EMPTY, ItemFilterTags.WHITELIST));
        CompoundTag filter = tool.get(ModDataComponents.TOOL_FILTERS.get());
        assertEquals(Set.of("minecraft:diamond", "minecraft:stone", "Whitelist"), filter.keySet());
        assertEquals("{\"minecraft:diamond\":{\"Level\":3},\"minecraft:stone\":{},\"Whitelist\":true}", filter.toString());

        // CLEAR drops the item keys but keeps the Whitelist flag, and BLACKLIST removes that flag,
        // leaving an empty filter.
        assertTrue(ToolFilterStorage.apply(tool, diamond, ItemFilterTags.REMOVE));
        assertEquals(Set.of("minecraft:stone", "Whitelist"), ToolFilterStorage.read(tool).keySet());
        assertTrue(ToolFilterStorage.apply(tool, ItemStack.EMPTY, ItemFilterTags.CLEAR));
        assertEquals(Set.of("Whitelist"), ToolFilterStorage.read(tool).keySet());
        assertTrue(ToolFilterStorage.apply(tool, ItemStack.EMPTY, ItemFilterTags.BLACKLIST));
        assertEquals(Set.of(), ToolFilterStorage.read(tool).keySet());
    }

    @Test
    void applyRefusesWithoutWriting() {
        ItemStack notAFilterItem = new ItemStack(Items.STONE);
        // A stack that is not a filter tool gets no component at all.
        assertFalse(ToolFilterStorage.apply(notAFilterItem, diamond, ItemFilterTags.ADD));
        assertNull(notAFilterItem.get(ModDataComponents.TOOL_FILTERS.get()));

        ItemStack tool = tool();
        // Each of these is refused: modes outside ADD to WHITELIST, ADD or REMOVE with no item,
        // removing an item not in the filter, and BLACKLIST on an empty filter. The tool still has
        // no component afterwards.
        assertFalse(ToolFilterStorage.apply(tool, diamond, ItemFilterTags.WHITELIST + 1));
        assertFalse(ToolFilterStorage.apply(tool, diamond, ItemFilterTags.ADD - 1));
        assertFalse(ToolFilterStorage.apply(tool, ItemStack.EMPTY, ItemFilterTags.ADD));
        assertFalse(ToolFilterStorage.apply(tool, ItemStack.EMPTY, ItemFilterTags.REMOVE));
        assertFalse(ToolFilterStorage.apply(tool, diamond, ItemFilterTags.REMOVE));
        assertFalse(ToolFilterStorage.apply(tool, ItemStack.EMPTY, ItemFilterTags.BLACKLIST));
        assertNull(tool.get(ModDataComponents.TOOL_FILTERS.get()));
    }

    @Test
    void filterTagRules() {
        // An item key needs a non-empty namespace before the colon.
        assertTrue(ItemFilterTags.isItemKey("minecraft:stone"));
        assertFalse(ItemFilterTags.isItemKey("stone"));
        assertFalse(ItemFilterTags.isItemKey(":stone"));
        // Called with false as the item argument, accepts allows CLEAR but not REMOVE.
        assertTrue(ItemFilterTags.accepts(ItemFilterTags.CLEAR, false));
        assertFalse(ItemFilterTags.accepts(ItemFilterTags.REMOVE, false));

        // mutate returns a new tag: clearing the whitelist tag leaves only Whitelist in the
        // result, the passed tag still holds stone, and a null tag starts empty.
        CompoundTag whitelist = ItemFilterTags.mutate(null, "minecraft:stone", null, ItemFilterTags.ADD);
        whitelist.putBoolean("Whitelist", true);
        CompoundTag cleared = ItemFilterTags.mutate(whitelist, null, null, ItemFilterTags.CLEAR);
        assertEquals(Set.of("Whitelist"), cleared.keySet());
        assertEquals(Set.of("minecraft:stone", "Whitelist"), whitelist.keySet());
        // An invalid key such as stone is not added.
        assertEquals(Set.of(), ItemFilterTags.mutate(null, "stone", null, ItemFilterTags.ADD).keySet());
    }
}
