// Stand-in for Mintegral's ad SDK (not served): a native ad campaign, reached only through a merged
// runnable's Mintegral case.
package com.mbridge.msdk.out

class Campaign
