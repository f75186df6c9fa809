/*
 * Keeps RewardedAdHolder in step with rewarded ad loads: a success stores the ad, and a failure
 * clears it and, while ads are enabled, starts a retry on the IO dispatcher.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.braribex.taskmaster.App;

import kotlinx.coroutines.Dispatchers;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      super.onAdFailedToLoad(error);
      // Clearing the slot first means the null check below always passes, so the retry depends
      // only on the ads setting.
      RewardedAdHolder.rewardedAd = null;
      App app = App.getInstance();
      if (App.commonInfo.isShowAds() && RewardedAdHolder.rewardedAd == null) {
         // Retry loading the rewarded ad in a background coroutine
         kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RetryLoadRewardedKt.handleRetryLoadRewarded(1, continuation));
      }

   }

   @Override
   public void onAdLoaded(RewardedAd ad) {
      super.onAdLoaded(ad);
      // Overwrites any earlier ad, so the holder keeps only the latest one.
      RewardedAdHolder.rewardedAd = ad;
   }
}
