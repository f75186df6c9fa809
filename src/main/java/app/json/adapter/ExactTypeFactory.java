/*
 * Supplies one fixed adapter to Gson only when the requested raw class is exactly the configured
 * class; every other class, including subclasses, gets null so Gson moves on to its next factory.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 只生成确定的type的适配器
 */
public final class ExactTypeFactory implements TypeAdapterFactory {

    public final Class type;
    public final TypeAdapter adapter;

    public ExactTypeFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> type) {
        // The check compares raw classes by identity, so generic arguments are ignored:
        // List<String> and List<Integer> both match a configured List.
        return type.getRawType() == this.type ? (TypeAdapter<T2>) adapter : null;
    }

    @Override
    public String toString() {
        return new StringBuilder("Factory[type=").append(type.getName()).append(",adapter=").append(adapter)
                .append("]").toString();
    }
}
