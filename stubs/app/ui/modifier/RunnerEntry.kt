// Stands for Compose foundation's SessionMutex.Session (Compose is a stand-in here): a session's job and value.
package app.ui.modifier

class RunnerEntry(val job: kotlinx.coroutines.Job?, val value: Any?)
