// Stand-in for the mediation SDK's public API (its maker's package is not served), under the name the app uses.
package ads

/**
 * What a shown ad tells the app: its format, the network that filled it and its price (CPM).
 */
class AdInfo(val adType: AdType, val network: String, val cpm: Double)
