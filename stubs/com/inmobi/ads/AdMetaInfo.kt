// Stand-in for InMobi's ad SDK (not served): what a fetched or loaded ad tells about itself.
package com.inmobi.ads

class AdMetaInfo(val creativeID: String, val bid: Double)
