// Stands for Bigo Ads' native ad (Bigo is not served): what the mediation SDK's Bigo agent reads from a loaded ad.
package sg.bigo.ads.api

abstract class NativeAd {
    enum class CreativeType { IMAGE, VIDEO }

    abstract fun getTitle(): String?
    abstract fun getDescription(): String?
    abstract fun getCallToAction(): String?
    abstract fun getWarning(): String
    abstract fun getAdvertiser(): String
    abstract fun getCreativeType(): CreativeType
    abstract fun hasIcon(): Boolean
}
