/*
 * Holds a single-entry array naming the POST_NOTIFICATIONS runtime permission.
 */
package app.helpers;

public final class Permissions {
    public static final String[] notificationPermissions = {"android.permission.POST_NOTIFICATIONS"};
}
