package com.solmedex.video.yoyamovie.handler;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class StringTypeAdapterFactory implements TypeAdapterFactory {

    // Only String values get the custom adapter; other types fall back to Gson's defaults.
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() != String.class) {
            return null;
        }
        // The unchecked cast holds because this line runs only when typeToken.getRawType() is String.class.
        return (TypeAdapter<T>) new NullSafeStringAdapter();
    }
}
