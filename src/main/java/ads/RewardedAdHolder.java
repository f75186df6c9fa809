/*
 * Shared static slot for the loaded rewarded ad, null when no ad is ready.
 */
package ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdHolder {
   public static RewardedAd rewardedAd;
}
