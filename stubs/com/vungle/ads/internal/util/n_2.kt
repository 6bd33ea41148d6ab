// Stand-in for Vungle internals (Vungle is not served) that a merged runnable of the tree calls; they only compile.
package com.vungle.ads.internal.util

class n_2
