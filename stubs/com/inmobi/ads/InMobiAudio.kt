// Stands for InMobi's audio ad (InMobi is not served), whose internal step a merged runnable of the tree calls; it only compiles.
package com.inmobi.ads

class InMobiAudio {
    companion object {
        @JvmStatic fun a(value: InMobiAudio) {}
    }
}
