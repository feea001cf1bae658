/*
 * Holds the action codes and pure helpers that edit an item filter stored as a CompoundTag. Each
 * listed item is a key holding its data, and whitelist mode is the presence of one extra key.
 * mutate always works on a copy and returns it, so callers can compare the old and new tags.
 */
package committee.nova.mods.avaritia.common.net;

import net.minecraft.nbt.CompoundTag;

public final class ItemFilterTags {
    public static final int ADD = 0;
    public static final int REMOVE = 1;
    public static final int CLEAR = 2;
    public static final int BLACKLIST = 3;
    public static final int WHITELIST = 4;
    private static final String MODE = "Whitelist";

    private ItemFilterTags() {
    }

    public static boolean isWhitelist(final CompoundTag filters) {
        // Only the key's presence is checked, not its stored boolean value.
        return filters != null && filters.contains(MODE);
    }

    public static boolean isItemKey(final String item) {
        // Needs a colon after at least one character: "minecraft:stone" passes, while "stone" and
        // ":stone" fail. This also keeps item entries from colliding with the colon-free mode key.
        return item != null && item.indexOf(':') > 0;
    }

    /**
     * ADD and REMOVE need a target stack, while CLEAR, BLACKLIST and WHITELIST do not. Example:
     * REMOVE (1) with no target fails because 1 is below CLEAR (2). CLEAR passes either way, and 5
     * fails the range check.
     */
    public static boolean accepts(final int action, final boolean targetPresent) {
        return action >= ADD && action <= WHITELIST
                && (action >= CLEAR || targetPresent);
    }

    public static CompoundTag mutate(final CompoundTag currentFilters,
                                     final String item,
                                     final CompoundTag itemData,
                                     final int action) {
        CompoundTag filters = currentFilters == null ? new CompoundTag() : currentFilters.copy();
        switch (action) {
            case ADD -> {
                if (isItemKey(item)) {
                    filters.put(item, itemData == null ? new CompoundTag() : itemData.copy());
                }
            }
            case REMOVE -> {
                if (isItemKey(item)) {
                    filters.remove(item);
                }
            }
            case CLEAR -> {
                // Read before the tag is replaced, so clearing drops every item entry but keeps
                // the current whitelist mode.
                final boolean whitelist = isWhitelist(filters);
                filters = new CompoundTag();
                if (whitelist) {
                    filters.putBoolean(MODE, true);
                }
            }
            case BLACKLIST -> filters.remove(MODE);
            case WHITELIST -> filters.putBoolean(MODE, true);
            default -> {
            }
        }
        return filters;
    }
}
