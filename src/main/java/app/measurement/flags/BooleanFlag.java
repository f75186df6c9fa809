/*
 * Flag subclass that converts raw flag text to Boolean.TRUE, Boolean.FALSE or null.
 */
package app.measurement.flags;

import android.util.Log;

public final class BooleanFlag extends Flag  {

     public BooleanFlag(FlagFactory factory, String key, Boolean defaultValue) {
        super(factory, key, defaultValue);
    }

    @Override
    public final Object parseValue(Object obj) {
        // TRUE_PATTERN is tried first, so text matching both patterns yields TRUE, and matches()
        // needs the whole string to fit, not just a prefix.
        if(FlagPatterns.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
            return Boolean.TRUE;
        }

        if(FlagPatterns.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
            return Boolean.FALSE;
        }

        Log.e("PhenotypeFlag", "Invalid boolean value for " + this.getKey() + ": " + (String) obj);
        return null;
    }
}
