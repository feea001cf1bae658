/*
 * Applies filter actions to the filter component on a tool stack. It turns the filter stack into
 * an item key and data for ItemFilterTags.mutate and writes the result back only when something
 * actually changed.
 */
package committee.nova.mods.avaritia.common.net;

import committee.nova.mods.avaritia.api.iface.IFilterItem;
import committee.nova.mods.avaritia.init.registry.ModDataComponents;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public final class ToolFilterStorage {
    private ToolFilterStorage() {
    }

    public static CompoundTag read(final ItemStack tool) {
        // A tool without the component reads as an empty tag, and read itself never stores
        // anything on the stack.
        return tool.getOrDefault(ModDataComponents.TOOL_FILTERS.get(), new CompoundTag());
    }

    public static boolean apply(final ItemStack tool, final ItemStack filter, final int action) {
        if (!(tool.getItem() instanceof IFilterItem) || !ItemFilterTags.accepts(action, !filter.isEmpty())) {
            return false;
        }

        CompoundTag current = read(tool);
        // Only ADD and REMOVE use the registry key; the clear and mode actions pass null.
        String item = action < ItemFilterTags.CLEAR
                ? BuiltInRegistries.ITEM.getKey(filter.getItem()).toString()
                : null;
        CompoundTag data = action == ItemFilterTags.ADD
                ? filter.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag()
                : null;

        CompoundTag updated = ItemFilterTags.mutate(current, item, data, action);
        // mutate returns a copy, so equal tags mean the action changed nothing, for example
        // removing an item that is not listed. Returning false then tells the caller that nothing
        // was written.
        if (current.equals(updated)) {
            return false;
        }

        tool.set(ModDataComponents.TOOL_FILTERS.get(), updated);
        return true;
    }
}
