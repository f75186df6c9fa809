// Stand-in for Firebase Messaging's WithinAppServiceBinder: only its static counter.
package binding;

public final class ServiceBinder {
    public static int counter;
}
