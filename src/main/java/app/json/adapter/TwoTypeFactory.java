/*
 * Shares one adapter between two classes: Gson receives it when the requested raw class is exactly
 * firstType or secondType, and null otherwise so its next factory is tried.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 支持两种type
 */
public final class TwoTypeFactory implements  TypeAdapterFactory  {

    public final Class firstType;
    public final Class secondType;
    public final  TypeAdapter adapter;

    public TwoTypeFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // These are identity checks on the raw class, so a subclass of either type does not match,
        // and if both fields hold the same class only that one class is served.
        return (rawType == firstType || rawType == secondType) ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        return new StringBuilder("Factory[type=").append(firstType.getName()).append("+")
                .append(secondType.getName()).append(",adapter=").append(adapter).append("]").toString();
    }
}
