/*
 * Hosts native ad views in a FrameLayout that sends every child after the first into innerLayout.
 * embedInto moves innerLayout into a caller-supplied frame, which then becomes the only direct
 * child. removeView and removeAllViews undo that move, so innerLayout ends up as the direct child
 * again. Each attach to a window schedules a dispatch runnable on the main scheduler.
 */
package com.velvovik.internal.impl

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.adapters.exchange.rendering.views.webview.WebViewDispatchRunnable
import com.velvovik.sdk.base.Scheduler
import com.velvovik.sdk.nativead.NativeAdHolder
import util.requireNoParent
import java.lang.ref.WeakReference

abstract class NativeAdContainer(context: Context) : FrameLayout(context, null, 0) {

    @JvmField
    val innerLayout = FrameLayout(context, null, 0, 0)

    internal var pendingAd: WeakReference<NativeAdHolder>? = null

    init {
        super.addView(innerLayout)
    }

    /**
     * The given layout must have no parent. Click handling is cleared, every direct child is
     * dropped, and innerLayout fills the layout.
     */
    fun embedInto(layout: FrameLayout) {
        layout.requireNoParent()
        setOnClickListener(null)
        super.removeAllViews()
        innerLayout.requireNoParent()
        layout.addView(
            innerLayout,
            -1,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        super.addView(layout, -1, generateDefaultLayoutParams())
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The first direct child and innerLayout itself are added here. Every other view goes into
        // innerLayout, including views added through inherited addView overloads.
        if (super.getChildCount() == 0 || innerLayout === child) {
            super.addView(child, index, params)
        } else {
            innerLayout.addView(child, index, params)
        }
    }

    override fun removeAllViews() {
        setOnClickListener(null)
        val inner = innerLayout
        inner.removeAllViews()
        // After embedInto, innerLayout sits in the wrapper frame rather than here. The wrapper is
        // dropped, innerLayout is detached from it and becomes the direct child again.
        if (indexOfChild(inner) < 0) {
            super.removeAllViews()
            (inner.parent as ViewGroup?)?.removeView(inner)
            inner.requireNoParent()
            addView(inner, -1, generateDefaultLayoutParams())
        }
    }

    override fun removeView(child: View) {
        if (child === innerLayout) {
            // An innerLayout with no parent is left as is. When it sits in an embedded frame, that
            // frame is removed from this container as well.
            val parent = child.parent as? ViewGroup ?: return
            if (parent === this) {
                super.removeView(child)
            } else {
                parent.removeView(child)
                super.removeView(parent)
            }
        } else {
            innerLayout.removeView(child)
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // WRAP_CONTENT in either dimension is only logged with a stack trace, and the params are
        // still applied.
        if (params != null && (params.height == ViewGroup.LayoutParams.WRAP_CONTENT || params.width == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            val exception = Error()
            Log.e(
                "CAS.AI",
                "Native View does not support LayoutParams.WRAP_CONTENT size.: " + exception.javaClass.name,
                exception
            )
        }
        super.setLayoutParams(params)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The runnable is created with code 6 and runs 2000 ms later. Every attach schedules a new
        // one, so repeated attaches queue several runs.
        val runnable = WebViewDispatchRunnable(this, 6)
        Scheduler.main.schedule(2000, runnable)
    }

}
