// Stand-in for measurement's PhenotypeFlag: a named flag with a default, read through its factory's overrides.
package app.measurement.flags;

public abstract class Flag {
    public final FlagFactory factory;
    private final String key;
    public final Object defaultValue;

    public Flag(FlagFactory factory, String key, Object defaultValue) {
        this.factory = factory;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getKey() {
        return key;
    }

    // The override set on the factory, when it parses; otherwise the default.
    public final Object get() {
        String raw = factory.overrides.get(key);
        Object value = raw == null ? null : parseValue(raw);
        return value != null ? value : defaultValue;
    }

    public abstract Object parseValue(Object obj);
}
