/*
 * Hands the same adapter to Gson for either of two exact raw classes and returns null for all
 * others, so later factories are consulted. Matching works as in the two-type factory; only
 * toString differs, naming secondType before firstType.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 两种type顺序颠倒
 */
public final class ReversedTwoTypeFactory implements TypeAdapterFactory {

    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public ReversedTwoTypeFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        return (rawType == firstType || rawType == secondType) ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        // With firstType Integer and secondType Long this prints
        // "Factory[type=java.lang.Long+java.lang.Integer,adapter=...]".
        return new StringBuilder("Factory[type=").append(secondType.getName()).append("+")
                .append(firstType.getName()).append(",adapter=").append(adapter).append("]").toString();
    }
}
