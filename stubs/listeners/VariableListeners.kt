// Stands for two libraries' variable observers that DispatchingFunction's cases 22 and 23 notify (not identified): each holds
// its listeners for a new string value.
package listeners

class VariableListenerA(val listeners: List<(String) -> Unit>)

class VariableListenerB(val listeners: List<(String) -> Unit>)
