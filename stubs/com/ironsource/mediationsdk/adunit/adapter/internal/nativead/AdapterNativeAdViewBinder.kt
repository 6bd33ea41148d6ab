// Stand-in for IronSource internals (IronSource is not served) that a merged runnable of the tree calls; they only compile.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead

class AdapterNativeAdViewBinder
