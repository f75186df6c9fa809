// Stand-in for the Google Mobile Ads SDK (not served here): AdValue, the paid-event amount. Only the
// type is used by the app; the stand-in never creates one, as no ad is ever served.
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}
