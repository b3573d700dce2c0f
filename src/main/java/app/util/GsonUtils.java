/*
 * Builds one shared Gson whose Integer, Double, Float and Long deserializers turn a blank or
 * whitespace-only JSON string into null instead of failing. fromJsonType parses with that Gson.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Number adapters that read an empty string as null, and the Gson they make up.
 */
public class GsonUtils {
    /**
     * Registered for the boxed classes only; fields declared as primitive int, long, float or
     * double are not covered by these adapters.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new IntegerAdapter())
            .registerTypeAdapter(Double.class, new DoubleAdapter())
            .registerTypeAdapter(Float.class, new FloatAdapter())
            .registerTypeAdapter(Long.class, new LongAdapter())
            .create();

    public static <T> T fromJsonType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    private static boolean isEmpty(JsonElement json) {
        // An object or array is not treated as empty here and goes on to getAsInt and the other
        // getters, which fail on it. JSON null does not reach these deserializers, because Gson
        // returns null for it first.
        return json.isJsonPrimitive() && json.getAsString().trim().isEmpty();
    }

    public static class IntegerAdapter implements JsonDeserializer<Integer> {
        @Override
        public Integer deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            // Example: "" or "  " gives null, "12" and 12 both give 12, and "1.5" throws, because
            // getAsInt parses the text as an integer.
            return isEmpty(json) ? null : json.getAsInt();
        }
    }

    public static class DoubleAdapter implements JsonDeserializer<Double> {
        @Override
        public Double deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return isEmpty(json) ? null : json.getAsDouble();
        }
    }

    public static class FloatAdapter implements JsonDeserializer<Float> {
        @Override
        public Float deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return isEmpty(json) ? null : json.getAsFloat();
        }
    }

    public static class LongAdapter implements JsonDeserializer<Long> {
        @Override
        public Long deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return isEmpty(json) ? null : json.getAsLong();
        }
    }
}
