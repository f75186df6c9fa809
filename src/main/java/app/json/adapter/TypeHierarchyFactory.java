/*
 * Serves one adapter for a base class and each class assignable to it, wrapping it per request so
 * that reads are checked against the class actually asked for. Writes pass straight through, while
 * reads fail with JsonSyntaxException when the shared adapter produces an object of another class.
 */
package app.json.adapter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * 支持子类type
 */
public final class TypeHierarchyFactory implements TypeAdapterFactory {

    public final TypeAdapter adapter;
    public final Class baseType;

    public TypeHierarchyFactory(Class baseType, TypeAdapter adapter) {
        this.baseType = baseType;
        this.adapter = adapter;
    }

    @Override
    public <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> type) {
        Class<? super T2> rawType = type.getRawType();
        // isAssignableFrom also accepts baseType itself and, when baseType is an interface, any
        // class implementing it.
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }
        return new TypeAdapter() {
            @Override
            public Object read(JsonReader in) throws IOException {
                Object result = adapter.read(in);
                // Example: baseType Number and a request for Integer; if the adapter reads a Long,
                // isInstance fails and this throws. A null result passes without the check.
                if (result != null && !rawType.isInstance(result)) {
                    throw new JsonSyntaxException(new StringBuilder("Expected a ").append(rawType.getName())
                            .append(" but was ").append(result.getClass().getName()).toString());
                }
                return result;
            }

            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                adapter.write(out,value);
            }
        };
    }

    @Override
    public String toString() {
        return new StringBuilder("Factory[typeHierarchy=").append(baseType.getName()).append(",adapter=")
                .append(adapter).append("]").toString();
    }
}
