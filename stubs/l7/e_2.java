// Stand-in for Firebase Messaging's EnhancedIntentService (R8-renamed l7.e_2): only the members app/listeners/ActionDelegate uses.
package l7;

import android.content.Intent;

public abstract class e_2 {
    public static int f;

    // finishes the work started for the intent
    public abstract void a(Intent intent);
}
