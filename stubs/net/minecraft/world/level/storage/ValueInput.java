// Stand-in for the game: where an entity reads its saved values.
package net.minecraft.world.level.storage;

public interface ValueInput {
    int getIntOr(String key, int fallback);
}
