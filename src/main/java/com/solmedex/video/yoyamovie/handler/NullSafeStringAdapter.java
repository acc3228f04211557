/*
 * Gson adapter for String fields that reads JSON null as "" and, on writing, turns a null String
 * into "" only when the writer serializes nulls, otherwise emitting JSON null. Being a raw
 * TypeAdapter, its read and write overrides go through Object and delegate to the typed helpers.
 */
package com.solmedex.video.yoyamovie.handler;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Reads JSON null as an empty string
public class NullSafeStringAdapter extends TypeAdapter {

    public String readString(JsonReader in) throws IOException {
        String result = "";
        if(in.peek() == JsonToken.NULL) {
            in.nextNull();
        } else {
            result = in.nextString();
        }
        return result;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A value that is not a String fails here with a ClassCastException.
        writeString(out, (String) value);
    }

    public void writeString(JsonWriter out, String value) throws IOException {
        if(value == null) {
            if (out.getSerializeNulls()) {
                out.value("");
            } else {
                out.nullValue();
            }
        } else {
            out.value(value);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return readString(in);
    }

}
