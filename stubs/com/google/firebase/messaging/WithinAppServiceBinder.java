// Stand-in for Firebase Messaging's WithinAppServiceBinder: only a static field callers read.
package com.google.firebase.messaging;

public final class WithinAppServiceBinder {
    // read by callers only to make sure the class is initialized
    public static int classInitMarker;
}
