// Stands for a Compose holder of an action that runs only while its gate is open (not identified).
package gates

import androidx.compose.runtime.State

class ActionGate(val blocked: State<Any?>, val action: (() -> Unit)?)
