// Stands for Pangle's loaded ad (Pangle is not served; the app includes no Pangle adapter).
package com.bytedance.sdk.openadsdk.api

interface PangleAd {
    val mediaExtraInfo: Map<String, Any>?
}
