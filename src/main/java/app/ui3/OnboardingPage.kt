package app.ui3

import androidx.compose.foundation.pager.PagerScopeInstance
import androidx.compose.runtime.currentComposer
import app.onboarding.SocialPagerItem

/** One page of the onboarding pager (0 limit, 1 ads, 2 support, 3 upgrade), drawn by SocialPagerItem. */
fun OnboardingPage(page: Int) = SocialPagerItem.ITEM.invoke(PagerScopeInstance, page, currentComposer, 0)
