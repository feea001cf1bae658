// Stand-in for the game: stream codecs of plain values.
package net.minecraft.network.codec;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

import net.minecraft.nbt.CompoundTag;

public final class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    public static final StreamCodec<ByteBuf, Float> FLOAT = StreamCodec.of(ByteBuf::writeFloat, ByteBuf::readFloat);
    public static final StreamCodec<ByteBuf, Double> DOUBLE = StreamCodec.of(ByteBuf::writeDouble, ByteBuf::readDouble);
    /**
     * Writes a 4-byte length with no cap, like the 4-byte ids of idMapper below; the game writes
     * VarInts and caps strings.
     */
    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buffer, text) -> {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        buffer.writeInt(bytes.length).writeBytes(bytes);
    }, buffer -> buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString());
    /**
     * Sends JSON text, not binary NBT as the game does.
     */
    public static final StreamCodec<ByteBuf, CompoundTag> COMPOUND_TAG = STRING_UTF8.map(
            text -> CompoundTag.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(text)).getOrThrow(),
            tag -> CompoundTag.CODEC.encodeStart(JsonOps.INSTANCE, tag).getOrThrow().toString());

    private ByteBufCodecs() {
    }

    public static <T> StreamCodec<ByteBuf, T> idMapper(IntFunction<T> lookup, ToIntFunction<T> getter) {
        return StreamCodec.of((buffer, value) -> buffer.writeInt(getter.applyAsInt(value)), buffer -> lookup.apply(buffer.readInt()));
    }

    public static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<? super B, V> codec) {
        return StreamCodec.<B, Optional<V>>of((buffer, value) -> {
            buffer.writeBoolean(value.isPresent());
            value.ifPresent(present -> codec.encode(buffer, present));
        }, buffer -> buffer.readBoolean() ? Optional.of(codec.decode(buffer)) : Optional.empty());
    }
}
