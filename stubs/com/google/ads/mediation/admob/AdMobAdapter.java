// Stand-in for the Google Mobile Ads SDK (not served here): AdMobAdapter, the mediation adapter class
// that AdRequest.Builder.addNetworkExtrasBundle keys the AdMob extras by. Only the class is used.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
