package app.json.adapter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * 序列化时按值的运行时type重新选择适配器，反序列化直接交给委托适配器
 */
public final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final java.lang.reflect.Type type;

    /**
     * Reading always uses the delegate; the runtime type only matters when writing.
     */
    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // Order of preference for choosing type adapters
        // First preference: a type adapter registered for the runtime type
        // Second preference: a type adapter registered for the declared type
        // Third preference: reflective type adapter for the runtime type (if it is a sub class of the declared type)
        // Fourth preference: reflective type adapter for the declared type

        TypeAdapter<T> chosen = delegate;
        java.lang.reflect.Type runtimeType = getRuntimeTypeIfMoreSpecific(type, value);
        // This is an identity check. A null value, or one whose class is the declared Class
        // itself, keeps the delegate without a new adapter lookup.
        if (runtimeType != type) {
            TypeAdapter<T> runtimeTypeAdapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(runtimeType));
            if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                // The user registered a type adapter for the runtime type, so we will use that
                chosen = runtimeTypeAdapter;
            } else if (!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                // The user registered a type adapter for Base class, so we prefer it over the
                // reflective type adapter for the runtime type
                chosen = delegate;
            } else {
                // Use the type adapter for runtime type
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    public TypeAdapterRuntimeTypeWrapper(Gson gson, TypeAdapter<T> delegate,
                                  java.lang.reflect.Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    /**
     * Returns the value's class when the declared type is a Class or a type variable and the value
     * is non-null; otherwise it returns the declared type unchanged. Example: declared Object with
     * a String value gives String.class.
     */
    private static java.lang.reflect.Type getRuntimeTypeIfMoreSpecific(java.lang.reflect.Type type, Object value) {
        if (value != null
                && (type == Object.class || type instanceof java.lang.reflect.TypeVariable<?> || type instanceof java.lang.Class<?>)) {
            type = value.getClass();
        }
        return type;
    }
}
