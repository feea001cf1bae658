// Stand-in for the game: named binary data as a map of keys to tags, booleans, ints and strings,
// saved as JSON.
package net.minecraft.nbt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CompoundTag implements Tag {
    public static final Codec<CompoundTag> CODEC = Codec.of(CompoundTag::toJson, json -> fromJson(json.getAsJsonObject()));

    /**
     * Keeps raw Boolean, Integer and String values beside tags; the game wraps every value in a
     * tag and stores booleans as bytes.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Tag tag) {
        values.put(key, tag);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    /**
     * Only an int matches here; the game also takes other number tags.
     */
    public int getIntOr(String key, int fallback) {
        return values.get(key) instanceof Integer value ? value : fallback;
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void remove(String key) {
        values.remove(key);
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && tag.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    private JsonElement toJson() {
        JsonObject json = new JsonObject();
        values.forEach((key, value) -> json.add(key, value instanceof CompoundTag tag ? tag.toJson()
                : value instanceof Boolean flag ? new JsonPrimitive(flag)
                : value instanceof Integer number ? new JsonPrimitive(number) : new JsonPrimitive(value.toString())));
        return json;
    }

    /**
     * Reads every JSON number as an int, so fractions are truncated.
     */
    private static CompoundTag fromJson(JsonObject json) {
        CompoundTag tag = new CompoundTag();
        json.entrySet().forEach(entry -> {
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) tag.put(entry.getKey(), fromJson(value.getAsJsonObject()));
            else if (value.getAsJsonPrimitive().isBoolean()) tag.putBoolean(entry.getKey(), value.getAsBoolean());
            else if (value.getAsJsonPrimitive().isNumber()) tag.putInt(entry.getKey(), value.getAsInt());
            else tag.putString(entry.getKey(), value.getAsString());
        });
        return tag;
    }
}
