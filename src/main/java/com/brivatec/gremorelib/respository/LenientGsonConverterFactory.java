/*
 * Supplies Retrofit with Gson-based JSON converters that write and read in lenient mode. For each
 * body type Retrofit asks for, the factory looks up a Gson TypeAdapter and wraps it in a converter
 * that shares the factory's Gson. Requests are written to an in-memory UTF-8 buffer and sent as
 * application/json. Responses are parsed from the body's character stream, and the body is then
 * closed.
 */
package com.brivatec.gremorelib.respository;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class LenientGsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static LenientGsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static LenientGsonConverterFactory create(Gson gson) {
        return new LenientGsonConverterFactory(gson);
    }

    private final Gson gson;

    private LenientGsonConverterFactory(Gson gson) {
        // A null Gson is rejected when the factory is created rather than at the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                    Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter comes from the type alone. Annotations are not consulted, so this factory
        // claims every body parameter as JSON.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                      Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseConverter<>(gson, adapter);
    }

    public class JsonRequestConverter<T> implements Converter<T, RequestBody> {
        private final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        private final Charset UTF_8 = Charset.forName("UTF-8");

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        JsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // The writer encodes characters as UTF-8 into the in-memory buffer, which matches the
            // charset declared in MEDIA_TYPE.
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            // Lenient writing lets the adapter emit values that strict mode refuses, such as NaN
            // or infinite numbers.
            jsonWriter.setLenient(true);
            adapter.write(jsonWriter, value);
            // Closing flushes the writer chain into the buffer, so the bytes must be read only
            // after this line.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }

    public class JsonResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        JsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // charStream decodes using the charset from the response's Content-Type, or UTF-8 when
            // none is given.
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            // Lenient reading accepts non-standard JSON such as unquoted names or single-quoted
            // strings.
            jsonReader.setLenient(true);
            try {
                return adapter.read(jsonReader);
            } finally {
                // The body is closed whether parsing succeeds or throws.
                value.close();
            }
        }
    }
}
