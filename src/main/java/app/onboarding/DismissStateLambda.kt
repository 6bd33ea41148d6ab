/*
 * A no-argument lambda whose action depends on mode: 0 sets PaywallHolder.flag to false, 1 returns
 * 4, and any other mode returns Unit. The companion keeps one shared instance per mode.
 */
package app.onboarding

import app.paywall.PaywallHolder

class DismissStateLambda(arity: Int, val mode: Int) : kotlin.jvm.internal.Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> PaywallHolder.flag.setValue(false)
        1 -> 4
        else -> Unit
    }

    companion object {
        @JvmField
        val resetFlag = DismissStateLambda(0, 0)

        @JvmField
        val returnFour = DismissStateLambda(0, 1)

        @JvmField
        val doNothing = DismissStateLambda(0, 2)
    }
}
