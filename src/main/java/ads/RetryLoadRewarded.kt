/*
 * Loads a rewarded ad after a three-second pause and stores the result in RewardedAdHolder,
 * clearing it when loading fails. On failure, if ads are enabled, it relaunches itself on an IO
 * coroutine with the count raised by one and stops once the next count would reach 3; starting
 * from 0, that gives three loads.
 */
package ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.braribex.taskmaster.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun handleRetryLoadRewarded(
  retryCount: Int
) {
  delay(3000)
  // The delay runs on the caller's dispatcher, and only the request build and load call switch to
  // the main thread.
  withContext(Dispatchers.Main) {
    val adRequest = AdRequest.Builder().build()

    RewardedAd.load(
      App.getInstance(),
      "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
      adRequest,

      object: RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
          super.onAdFailedToLoad(adError)
          RewardedAdHolder.rewardedAd = null

          val nextRetry = retryCount + 1
          if (App.commonInfo.isShowAds && RewardedAdHolder.rewardedAd == null && nextRetry < 3)
            // This launch uses a fresh scope that no caller can cancel, so pending retries outlive
            // whatever started the first load.
            CoroutineScope(Dispatchers.IO).launch { handleRetryLoadRewarded(nextRetry) }
        }

        override fun onAdLoaded(rewardedAd: RewardedAd) {
          super.onAdLoaded(rewardedAd)
          RewardedAdHolder.rewardedAd = rewardedAd
        }

      })
  }
}
