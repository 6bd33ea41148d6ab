// Stands for activity-compose's registering effect (Compose is a stand-in here): registers the contract under the key, unregisters on dispose.
package app.callbacks

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

/**
 * kind is never read, so every kind registers the launcher.
 */
class LauncherCallback(
    private val holder: ActivityResultLauncherHolder<Any?>,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract<Any, Any?>,
    private val onResult: State<Function1<*, Unit>>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        holder.launcher = registry.register(key, contract) { (onResult.value as (Any?) -> Unit)(it) } as androidx.activity.result.ActivityResultLauncher<Any?>
        return scope.onDispose { holder.unregister() }
    }
}
