// Stand-in for the game: a tag of a registry, read from the classpath's
// data/<namespace>/tags/<registry>/<path>.json files as the game reads data packs.
package net.minecraft.tags;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    private static final Map<TagKey<?>, Set<String>> LOADED = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(Identifier id) {
        return LOADED.computeIfAbsent(this, TagKey::load).contains(String.valueOf(id));
    }

    private static Set<String> load(TagKey<?> tag) {
        String path = "data/" + tag.location.getNamespace() + "/tags/" + tag.registry.location().getPath() + "/"
                + tag.location.getPath() + ".json";
        // A missing file gives an empty tag and only the first classpath match is read, and #tag
        // entries stay unexpanded strings while object entries throw; the game resolves both.
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(path)) {
            Set<String> values = new HashSet<>();
            if (in != null) {
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .getAsJsonArray("values").forEach(value -> values.add(value.getAsString()));
            }
            return values;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
