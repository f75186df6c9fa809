/*
 * Logs each banner ad event and, when the banner closes, loads a new ad into the same view with
 * extras that ask for a collapsible banner at the bottom.
 */
package ads;

import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobBannerListener extends AdListener {
   /**
    * The banner that this listener reloads, set once in the constructor.
    */
   public final AdView adView;

   @Override
   public void onAdLoaded() {
      Log.d("AdMobManager", "onAdLoaded()...");
   }

   @Override
   public void onAdClosed() {
      Log.d("AdMobManager", "onAdClosed()...");
      // Reload the banner as a collapsible one anchored at the bottom
      Bundle extras = new Bundle();
      extras.putString("collapsible", "bottom");
      AdRequest.Builder builder = new AdRequest.Builder();
      // The extras are keyed by the AdMob adapter class, so they go to that adapter with the
      // request.
      builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
      // Loading into the same view replaces the closed banner in place.
      this.adView.loadAd(builder.build());
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      Log.d("AdMobManager", "onAdFailedToLoad()... " + error);
   }

   public AdMobBannerListener(AdView adView) {
      super();
      this.adView = adView;
   }
}
