// Stand-in for the Google Mobile Ads SDK (not served here): InitializationStatus. The app reads none
// of its members (the per-adapter status map is left out).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
