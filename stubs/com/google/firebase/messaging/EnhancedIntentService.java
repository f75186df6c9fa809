// Stand-in for Firebase Messaging's EnhancedIntentService: only the members app/listeners/ActionDelegate uses.
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class EnhancedIntentService {
    // read by callers only to make sure the class is initialized
    public static int classInitMarker;

    // finishes the work started for the intent
    public abstract void finishTask(Intent intent);
}
