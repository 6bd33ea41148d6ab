// Stands for Jetpack Compose ui pieces the tree's merged lambdas name (Compose is a stand-in here):
// the UI dispatcher's frame callbacks and clock, the view configuration and its local, the view tree
// owners, the wrapped composition, the text input session and its input method session.
package app.dispatch2

import android.view.Choreographer
import androidx.compose.runtime.collection.MutableVector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

typealias ListenerHandle = Choreographer.FrameCallback
typealias ComponentCallbacks = android.content.ComponentCallbacks
typealias ConfigChangeListener = android.content.ComponentCallbacks
typealias SetHolder = androidx.compose.ui.platform.AndroidPlatformTextInputSession

class FrameCallbackQueue(val lock: Any, val callbacks: MutableList<ListenerHandle>)

class FrameCallbackHolder(val choreographer: Choreographer)

interface ViewSettings {
    fun getMaximumFlingVelocity(): Float
}

object DebugLog {
    @JvmField val viewConfigurationLocal = androidx.compose.runtime.staticCompositionLocalOf<ViewSettings?> { null }
}

class ActivityContext(val lifecycleOwner: LifecycleOwner)

fun interface ContentHost {
    fun setContent(content: Any?)
}

abstract class LifecycleBinder(val composition: ContentHost) : LifecycleEventObserver {
    var disposed = false
    var lifecycle: Lifecycle? = null
    var content: Any? = null
}

/** The content a wrapped composition sets once its lifecycle is at least created. */
class LifecycleObserverTask(val binder: LifecycleBinder, val content: Any?, val kind: Int)

class ComposeRootHolder(val request: ads.tasks.CompositionHost, val onConnectionClosed: () -> Any?) {
    val lock = Any()
    var disposed = false
    val observers = MutableVector<WeakReference<app.observers.ObserverEntry>>(arrayOfNulls(16))
}
