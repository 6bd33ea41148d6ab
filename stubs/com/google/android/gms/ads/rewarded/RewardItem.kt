// Stands for Google Mobile Ads' reward item (play-services-ads is not served).
package com.google.android.gms.ads.rewarded

/**
 * Has no getAmount or getType, unlike the library's reward item.
 */
interface RewardItem
