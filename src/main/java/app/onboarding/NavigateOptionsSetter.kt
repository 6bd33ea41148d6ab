package app.onboarding

import s3.C_2

object NavigateOptionsSetter : (C_2) -> Unit {
    override fun invoke(builder: C_2) {
        // Turns on the builder's b flag for every navigation that uses this setter.
        builder.b = true
    }
}
