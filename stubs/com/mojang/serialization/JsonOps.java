// Stand-in for Mojang's serialization library: names Gson's JSON as the format codecs work in.
package com.mojang.serialization;

public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {
    }
}
