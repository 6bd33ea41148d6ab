// Stands for Firebase Crashlytics' workers (Crashlytics is not served): the disk worker tasks are submitted to.
package persistence

import java.util.concurrent.ExecutorService

class WorkerPool(val diskWorker: ExecutorService)
