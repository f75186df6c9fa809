/*
 * Handles a rewarded ad's full-screen events. Dismissal runs the callback from the caller. Both a
 * failed show and a successful show start a new rewarded ad load when ads are enabled, and
 * RewardedAdLoadListener stores the result in RewardedAdHolder.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.braribex.taskmaster.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardedAdShowListener extends FullScreenContentCallback {
   public final Function0<Unit> onDismissed;
   public final Activity activity;

   @Override
   public void onAdDismissedFullScreenContent() {
      // Runs on every dismissal, whether or not a reward was earned.
      this.onDismissed.invoke();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
      App app = App.getInstance();
      if (App.commonInfo.isShowAds()) {
         AdRequest adRequest = new AdRequest.Builder().build();
         // A failed show is followed by a fresh load, so the next attempt gets a newly loaded ad.
         RewardedAd.load(App.getInstance(), "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadListener());
      }

   }

   @Override
   public void onAdShowedFullScreenContent() {
      App app = App.getInstance();
      if (App.commonInfo.isShowAds()) {
         // Starts loading the next ad as soon as this one appears, so a new ad can be ready once
         // this one has been used.
         AdRequest adRequest = new AdRequest.Builder().build();
         RewardedAd.load(App.getInstance(), "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadListener());
      }

   }

   public RewardedAdShowListener(Function0<Unit> onDismissed, Activity activity) {
      super();
      this.onDismissed = onDismissed;
      this.activity = activity;
   }
}
