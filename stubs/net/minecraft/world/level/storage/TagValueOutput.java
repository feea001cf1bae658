// Stand-in for the game: saved values written into a compound tag.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public final class TagValueOutput implements ValueOutput {
    private final CompoundTag tag = new CompoundTag();

    public static TagValueOutput createWithoutContext() {
        return new TagValueOutput();
    }

    @Override
    public void putInt(String key, int value) {
        tag.putInt(key, value);
    }

    public CompoundTag buildResult() {
        return tag.copy();
    }
}
