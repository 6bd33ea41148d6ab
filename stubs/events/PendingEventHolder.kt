// Stands for a batch of event parameters waiting to be written (its library is not identified): the pending task, the params, the host and scope.
package events

class PendingEventHolder(val pendingTask: Any, val pendingParams: Any, val host: Any?, val scope: Any?)
