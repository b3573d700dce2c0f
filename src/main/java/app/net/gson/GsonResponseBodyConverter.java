/*
 * Reads a response body as JSON into the target type with a Gson TypeAdapter, closing the body
 * once reading ends.
 */
package app.net.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final TypeAdapter<T> adapter;
    public final Gson gson;
    public Type type;


    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // charStream decodes with the charset from the Content-Type header, falling back to UTF-8.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {

            return adapter.read(jsonReader);
        } finally {
            // The body is closed in finally so its connection is released even when parsing
            // throws.
            value.close();
        }
    }

}
