// Stand-in for the Google Mobile Ads SDK (not served here): OnPaidEventListener. Never called here:
// no ad is ever served, so none earns anything.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
