// Stand-in for Chartboost internals (Chartboost is not served) that a merged runnable of the tree calls; they only compile.
package com.chartboost.sdk.callbacks

interface StartCallback
