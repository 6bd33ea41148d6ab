// Stand-in for the mediation SDK's public API (its maker's package is not served): the ad formats its integration page names.
package ads

enum class AdFormat { Banner, Interstitial, Rewarded, Native, AppOpen, None }

typealias MediationManager = TestSuitManager
