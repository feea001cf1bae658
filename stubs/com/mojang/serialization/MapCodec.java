// Stand-in for Mojang's serialization library: reads and writes fields of one JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Fields are read from and written to a Gson JsonObject directly, whereas the library's MapCodec
 * works with any format through DynamicOps.
 */
public abstract class MapCodec<A> {
    public abstract A read(JsonObject json);

    public abstract void write(A value, JsonObject json);

    public static <A> MapCodec<A> of(Function<JsonObject, A> reader, BiConsumer<A, JsonObject> writer) {
        return new MapCodec<>() {
            @Override
            public A read(JsonObject json) {
                return reader.apply(json);
            }

            @Override
            public void write(A value, JsonObject json) {
                writer.accept(value, json);
            }
        };
    }

    static <A> MapCodec<A> field(Codec<A> codec, String name, boolean optional, A defaultValue) {
        return of(json -> {
            JsonElement element = json.get(name);
            if (element != null) return codec.read(element);
            if (!optional) throw new IllegalStateException("No key " + name);
            return defaultValue;
        }, (value, json) -> {
            if (!optional || !Objects.equals(value, defaultValue)) json.add(name, codec.write(value));
        });
    }

    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(json -> to.apply(read(json)), (value, json) -> write(from.apply(value), json));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }

    public Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            write(value, json);
            return json;
        }, json -> read(json.getAsJsonObject()));
    }
}
