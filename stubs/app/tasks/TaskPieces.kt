// Stands for a task, its payload, callback and handler that a merged runnable of the tree hands over (their library is not identified).
package app.tasks

class TaskId(val id: Int)

interface TaskPayload

interface TaskCallback

interface TaskHandler {
    fun handle(id: Int, payload: TaskPayload?, callback: TaskCallback?)
}
