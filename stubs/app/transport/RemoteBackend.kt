// Stands for Firebase datatransport's backend (transport-runtime is not in the build): it decorates an event before dispatch.
package app.transport

import app.events.EventPayload

interface RemoteBackend {
    fun decorate(payload: EventPayload?): EventPayload?
}
