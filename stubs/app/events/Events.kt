// Stands for Firebase datatransport's event and its transport context (transport-runtime is not in the build).
package app.events

interface EventPayload

class EventRequest(val backendName: String)
