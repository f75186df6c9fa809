// Stand-in for the Google User Messaging Platform (UMP consent SDK, not served here): ConsentForm. Only its dismissal listener is
// used; no form exists here because consent is never required.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
