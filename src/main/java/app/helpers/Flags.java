/*
 * Two process-wide mutable switches, both false until some code sets them.
 */
package app.helpers;

public final class Flags {
    public static boolean notifyPermissionAsked = false;
    public static boolean secondaryFlag = false;
}
