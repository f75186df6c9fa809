// Stand-in for PhenotypeConstants.getContentProviderUri: the phenotype content URI of a package.
package app.measurement.flags;

import android.net.Uri;

public final class FlagUris {
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
