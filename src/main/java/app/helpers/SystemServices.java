/*
 * Process-wide static slots that stay null until assigned; nothing here sets them.
 */
package app.helpers;

import android.net.ConnectivityManager;
import android.util.DisplayMetrics;

public final class SystemServices {
    public static ConnectivityManager connectivityManager;
    public static DisplayMetrics displayMetrics;
}
