// Stand-in for Mojang's serialization library: builds a record's codec from its field codecs and getters.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Function5;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> field;

    public RecordCodecBuilder(Function<O, F> getter, MapCodec<F> field) {
        this.getter = getter;
        this.field = field;
    }

    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>()).codec();
    }

    private void write(O value, JsonObject json) {
        field.write(getter.apply(value), json);
    }

    public static final class Instance<O> {
        /**
         * Only a five-field group exists, and apply ignores its instance argument; the library's
         * Instance also has group overloads for other field counts.
         */
        public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
                RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5) {
            return new P5<>(f1, f2, f3, f4, f5);
        }
    }

    public record P5<O, T1, T2, T3, T4, T5>(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2,
            RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5) {
        public MapCodec<O> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, O> factory) {
            return MapCodec.of(json -> factory.apply(f1.field.read(json), f2.field.read(json), f3.field.read(json),
                    f4.field.read(json), f5.field.read(json)), (value, json) -> {
                f1.write(value, json);
                f2.write(value, json);
                f3.write(value, json);
                f4.write(value, json);
                f5.write(value, json);
            });
        }
    }
}
