// Stands for Firebase Crashlytics' controller and report sender (Crashlytics is not served): reports wait on disk for a server that can't be reached.
package crashreport

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class ReportSender {
    val pendingReports = ArrayList<String>()

    /** Sends the pending reports on executor; with no server they stay pending. */
    fun sendReports(dataTransportState: String?, executor: Executor): Task<Void?> = Tasks.call(executor) { null }
}

class Workers(val executor: Executor)

class CrashController(val reportSender: ReportSender, val workers: Workers) {
    companion object {
        /** Submits the reports found at start-up (none are written here). */
        @JvmStatic fun submitReports(controller: CrashController): Task<Void?> = Tasks.forResult(null)
    }
}

/** What a settings continuation runs with. */
class CrashTaskHandler(val controller: CrashController)
