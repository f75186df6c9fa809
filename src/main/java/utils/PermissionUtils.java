package utils;

import android.content.Context;

import app.helpers.DateTimeUtils;

/**
 * Java name for DateTimeUtils.hasPermissions.
 */
public final class PermissionUtils {
    public static boolean hasPermissions(Context context, String[] permissions) {
        return DateTimeUtils.hasPermissions(context, permissions);
    }
}
