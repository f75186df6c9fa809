// Stand-in for measurement's PhenotypeFlag.Factory: makes flags for one phenotype content URI.
package app.measurement.flags;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class FlagFactory {
    public final String sharedPrefsName;
    public final Uri contentProviderUri;
    public final boolean skipGservices;
    public final boolean preferGservices;
    // raw values by flag key, as the phenotype source would give them
    public final Map<String, String> overrides = new HashMap<>();

    public FlagFactory(String sharedPrefsName, Uri contentProviderUri, boolean skipGservices, boolean preferGservices) {
        this.sharedPrefsName = sharedPrefsName;
        this.contentProviderUri = contentProviderUri;
        this.skipGservices = skipGservices;
        this.preferGservices = preferGservices;
    }

    public Flag create(String key, boolean defaultValue) {
        return new BooleanFlag(this, key, defaultValue);
    }
}
