package app.onboarding

import s3.C_2

object NavigateOptionsSetter : (C_2) -> Unit {
    override fun invoke(builder: C_2) {
        // Every navigation that uses this setter launches single-top.
        builder.launchSingleTop = true
    }
}
