// Stand-in for Jetpack Compose's ui: the composition locals an Android host provides.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }
/**
 * Null when not provided here, where Compose's default throws.
 */
val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner?> { null }

/** The file class of those locals, as the compiled code reads it: a LocalConfiguration, b LocalContext, f LocalView. */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val a = LocalConfiguration
    @JvmField
    val b = LocalContext
    @JvmField
    val f = LocalView
}
