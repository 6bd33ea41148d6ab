/*
 * Dispatches pre-draw callbacks by kind. Kind 0 posts a delayed draw task, kind 3 trims a text
 * view's max lines to fit its height, and kinds 1, 2 and any other return the result of a static
 * method on the target. Returning false cancels the current frame's draw.
 */
package com.velvovik.adapters.exchange.rendering.models

import android.os.Handler
import android.view.ViewTreeObserver
import com.chartboost.sdk.impl.wb_2
import com.inmobi.media.d3_2
import com.vungle.ads.internal.i_2
import tasks.DelayedTask
import textlayout.TextViewLines
import textlimit.MaxLinesLimiter
import textview.LimitableTextView

class PreDrawDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        return when (kind) {
            0 -> {
                val holder = target as PendingDrawHolder
                // The flag makes repeated pre-draw passes post the task only once, 200 ms later.
                if (!holder.drawScheduled) {
                    holder.drawScheduled = true
                    (holder.handler as Handler).postDelayed(holder.drawTask as DelayedTask, 200L)
                }
                true
            }
            1 -> d3_2.a(target as d3_2)
            2 -> i_2.a(target as i_2)
            3 -> {
                val limiter = target as MaxLinesLimiter
                if (!limiter.enabled) {
                    true
                } else {
                    // Limit the lines to those that fit the available height
                    val tv = limiter.textView as LimitableTextView
                    // For example, 300 px tall with 10 px top and bottom compound paddings gives
                    // 280.
                    val availableHeight = tv.height - tv.compoundPaddingTop -
                            tv.compoundPaddingBottom
                    var lastVisibleLineNumber = if (tv.layout == null) {
                        0
                    } else {
                        tv.layout.getLineForVertical(availableHeight)
                    }
                    val isLastLineFullyVisible = availableHeight >=
                            TextViewLines.getLineBottomWithoutPadding(tv, lastVisibleLineNumber)
                    // Line numbers are zero-based, so a fully visible line adds one to make a
                    // count, and a partly cut line is left out.
                    if (isLastLineFullyVisible) {
                        lastVisibleLineNumber++
                    }

                    // Skipping the frame lets layout rerun with fewer lines; once all fit, the
                    // listener removes itself and drawing proceeds.
                    if (lastVisibleLineNumber < tv.lineCount) {
                        tv.maxLines = lastVisibleLineNumber
                        false
                    } else {
                        if (limiter.preDrawListener != null) {
                            tv.viewTreeObserver.removeOnPreDrawListener(
                                limiter.preDrawListener as PreDrawDispatcher
                            )
                            limiter.preDrawListener = null
                        }
                        true
                    }
                }
            }
            else -> wb_2.f(target as wb_2)
        }
    }
}
