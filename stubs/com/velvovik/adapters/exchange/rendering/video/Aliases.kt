// The name the merged callback class l_2 gives a Chartboost internal (the stand-in's).
package com.velvovik.adapters.exchange.rendering.video

typealias _c = com.chartboost.sdk.impl.c
