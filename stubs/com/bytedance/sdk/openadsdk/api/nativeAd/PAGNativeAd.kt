// Stands for Pangle's native ad (Pangle is not served; the app includes no Pangle adapter).
package com.bytedance.sdk.openadsdk.api.nativeAd

interface PAGNativeAd
