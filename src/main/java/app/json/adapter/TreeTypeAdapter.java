/*
 * Bridges Gson's streaming API to tree-style serializer and deserializer callbacks. When a
 * callback is present, read parses the whole value into a JsonElement tree before handing it over,
 * and write streams out the tree the callback returns. When a callback is absent, that direction
 * falls through to a delegate adapter fetched lazily from Gson. The inner context lets callbacks
 * convert nested values through the full Gson instance.
 */
package app.json.adapter;

import java.io.EOFException;
import java.io.IOException;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

/**
 * 有序列化器/反序列化器时经由JSON树转换，否则交给委托适配器
 */
public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    public final JsonDeserializer<T> deserializer;
    public final Gson gson;
    /**
     * Not final because delegate() fills it on first use and reuses the cached adapter on later
     * calls.
     */
    public TypeAdapter<T> delegate;
    public final TreeContext context = new TreeContext();
    public final JsonSerializer<T> serializer;
    public final TypeToken<T> typeToken;
    public final TypeAdapterFactory skipPast;

    @Override
    public T read(JsonReader in) throws IOException {
        if (deserializer == null) {
            return delegate().read(in);
        }
        JsonElement value;
        // Stays true only if peek reaches end of input before any token, which separates an empty
        // document from a value cut off part way.
        boolean emptyDocument = true;
        try {
            in.peek();
            emptyDocument = false;
            value = TypeAdapters.JSON_ELEMENT.read(in);
        } catch (EOFException e) {
            // 空文档按JSON null处理
            if (!emptyDocument) {
                // End of input after the first token was seen means truncated JSON, so it is
                // reported as a syntax error.
                throw new JsonSyntaxException(e);
            }
            value = JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // A literal null takes this path too, so the deserializer never receives JsonNull and is
        // only called with real values.
        if (value instanceof JsonNull) {
            return null;
        }
        return deserializer.deserialize(value, typeToken.getType(), context);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (serializer == null) {
            delegate().write(out, value);
            return;
        }
        // Null values are written as JSON null here, so the serializer is only called with
        // non-null values.
        if (value == null) {
            out.nullValue();
            return;
        }
        JsonElement tree = serializer.serialize(value, typeToken.getType(), context);
        TypeAdapters.JSON_ELEMENT.write(out, tree);
    }

    private TypeAdapter<T> delegate() {
        TypeAdapter<T> d = delegate;
        // getDelegateAdapter asks Gson for the next factory after skipPast that handles typeToken,
        // so the factory that built this adapter does not hand it back and recurse forever.
        return d != null ? d : (delegate = gson.getDelegateAdapter(skipPast, typeToken));
    }

    public TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, Gson gson,
                           TypeToken<T> type, TypeAdapterFactory skipPast) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = type;
        this.skipPast = skipPast;
    }

    public final class TreeContext implements JsonSerializationContext, JsonDeserializationContext {
        private TreeContext() {
        }

        @Override
        public JsonElement serialize(Object src) {
            return gson.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, java.lang.reflect.Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @Override
        public <R> R deserialize(JsonElement json, java.lang.reflect.Type typeOfT) {
            return gson.fromJson(json, typeOfT);
        }
    }
}
