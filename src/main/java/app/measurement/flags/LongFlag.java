/*
 * Flag subclass that parses raw flag text as a decimal long, giving null after logging when the
 * text does not parse.
 */
package app.measurement.flags;

import android.util.Log;

public final class LongFlag extends Flag {
    public LongFlag(FlagFactory factory, String key, Long defaultValue) {
        super(factory, key, defaultValue);
    }

    @Override
    public final Object parseValue(Object obj) {
        String value = (String) obj;
        try {
            // Null text also throws NumberFormatException, so it too is logged and yields null.
            return Long.parseLong(value);
        } catch (NumberFormatException unused) {
            Log.e("PhenotypeFlag", "Invalid long value for " + getKey() + ": " + value);
            return null;
        }
    }
}
