/*
 * Answers unit conversions for b_2 from a density, a font scale and a converter.
 */
package app.ui.units

data class DensityWithConverter(
    val density: Float,
    val fontScale: Float,
    val converter: n1.a_2,
) : b_2 {
    override fun E(px: Float): Int = j2.d_2.d(px, this)

    override fun F(size: Long): Float = j2.d_2.g(size, this)

    /**
     * R and S divide by density and Y multiplies, so at density 2.0, 10 px gives 5 and 5 gives 10.
     */
    override fun R(px: Int): Float = px / e()

    override fun S(px: Float): Float = px / e()

    override fun V(): Float = fontScale

    override fun Y(dp: Float): Float = e() * dp

    override fun e(): Float = density

    override fun f0(size: Long): Long = j2.d_2.h(size, this)

    override fun l(size: Long): Long = j2.d_2.f(size, this)

    /**
     * Any other unit fails the check with IllegalStateException before converter.b is reached.
     */
    override fun m(sp: Long): Float {
        // 4294967296L is the packed unit type for Sp
        check(n_2.a(m_2.b(sp), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.b(m_2.c(sp))
    }

    /**
     * Pixels go through S, then converter.a, and are packed with the unit m requires, so m accepts
     * q's result.
     */
    override fun q(px: Float): Long {
        val dp = S(px)
        return android.support.v4.media.session.b_2.X(converter.a(dp), 4294967296L)
    }
}
