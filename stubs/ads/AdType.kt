// Stand-in for the mediation SDK's public API (its maker's package is not served), under the name the app uses.
package ads

/**
 * The mediation SDK's ad formats. Each value is one bit of a manager's enabled-types mask.
 */
enum class AdType(private val value: Int) {
    Banner(1),
    Interstitial(2),
    Rewarded(4);

    fun getValue(): Int = value

    fun toFlag(): Int = value

    fun flag(): Int = value
}
