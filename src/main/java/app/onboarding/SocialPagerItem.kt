/*
 * Draws one onboarding pager page per index. Pages 0 to 3 each look up a title and body string,
 * pick two drawables and a value built from three numbers, and pass them all to
 * UiHelpers.showTitleDescription. The class has no fields and a private constructor, so the single
 * ITEM instance serves every caller. Each page's calls sit inside their own replace group, so
 * changing the page index replaces the group instead of reusing slots left by another page.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import app.ui3.UiHelpers
import com.seldatro.english.grammar.R
import y0.P_2

internal class SocialPagerItem private constructor() : Function4<PagerScope, Int, Composer, Int, Unit> {
    public override operator fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Scope and changed are not read here; the page number alone picks the branch.
        when (page) {
            // Each branch passes its own constant to startReplaceGroup and ends with endReplaceGroup(); keep that pair and
            // a distinct constant when adding a page.
            0 -> {
                composer.startReplaceGroup(915540469)
                val title = K4.a_2.F(composer, R.string.title_limit)
                val body = K4.a_2.F(composer, R.string.body_limit)
                val icon = R.drawable.ic_pie_chart_outline
                val emphasizedIcon = R.drawable.ic_pie_clock_outline
                val accentColor = P_2.e(161, 67, 94)
                // Every page passes the same final argument, so pages differ only in their
                // strings, drawables and three-number value.
                UiHelpers.showTitleDescription(title, body, icon, emphasizedIcon, accentColor, composer, 24576)
                composer.endReplaceGroup()
            }
            1 -> {
                composer.startReplaceGroup(915540846)
                val title = K4.a_2.F(composer, R.string.title_ads)
                val body = K4.a_2.F(composer, R.string.body_ads)
                val icon = R.drawable.ic_strike_money_outline_svg
                val emphasizedIcon = R.drawable.ic_no_money_outline_svg
                val accentColor = P_2.e(55, 169, 229)
                UiHelpers.showTitleDescription(title, body, icon, emphasizedIcon, accentColor, composer, 24576)
                composer.endReplaceGroup()
            }
            2 -> {
                composer.startReplaceGroup(915541218)
                val title = K4.a_2.F(composer, R.string.title_support)
                val body = K4.a_2.F(composer, R.string.body_support)
                val icon = R.drawable.ic_star
                val emphasizedIcon = R.drawable.ic_support
                val accentColor = P_2.e(255, 173, 1)
                UiHelpers.showTitleDescription(title, body, icon, emphasizedIcon, accentColor, composer, 24576)
                composer.endReplaceGroup()
            }
            3 -> {
                composer.startReplaceGroup(915541595)
                val title = K4.a_2.F(composer, R.string.title_upgrade)
                val body = K4.a_2.F(composer, R.string.body_upgrade)
                val icon = R.drawable.ic_upgrade
                val emphasizedIcon = R.drawable.ic_unlock
                // Page 3 passes 255 for all three numbers, while pages 0 to 2 each use a different
                // mix.
                val accentColor = P_2.e(255, 255, 255)
                UiHelpers.showTitleDescription(title, body, icon, emphasizedIcon, accentColor, composer, 24576)
                composer.endReplaceGroup()
            }
            else -> {
                composer.startReplaceGroup(915541959)
                // Any page index outside 0 to 3 draws nothing but still makes the same startReplaceGroup and
                // endReplaceGroup() pair of calls.
                composer.endReplaceGroup()
            }
        }
    }

    internal companion object {
        /**
         * This is the only instance, since the constructor is private and the class holds no
         * per-page state.
         */
        public val ITEM: SocialPagerItem = SocialPagerItem()
    }
}
