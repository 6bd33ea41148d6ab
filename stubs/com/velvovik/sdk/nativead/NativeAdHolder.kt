// Stands for the mediation SDK's native ad content (its maker's package is not served); the tree only holds it.
package com.velvovik.sdk.nativead

abstract class NativeAdHolder
