// Stand-in for the Google Mobile Ads SDK (not served here): rewarded.RewardItem. Only the type is used
// by the app (its reward lambda ignores the item).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
