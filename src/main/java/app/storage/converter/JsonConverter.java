package app.storage.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Stores an object column as JSON text. HTML escaping is off so that stored text stays searchable
 * with LIKE.
 */
public abstract class JsonConverter<T> {
    /**
     * One shared instance for all converters; a Gson instance can be used from many threads.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Type type;

    protected JsonConverter(Type type) {
        this.type = type;
    }

    public String serialize(T value) {
        // Null passes through in both directions, so a null column stays null.
        return value == null ? null : GSON.toJson(value, type);
    }

    public T deserialize(String json) {
        return json == null ? null : GSON.<T>fromJson(json, type);
    }
}
