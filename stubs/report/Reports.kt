// Stands for Firebase Crashlytics' report model (not served) that the tree's merged dispatchers read from JSON.
package report

class CrashReport {
    companion object {
        @JvmField val CHARSET: java.nio.charset.Charset = Charsets.UTF_8
    }
}

class BinaryImage(val name: String, val uuid: String?, val baseAddress: Long, val size: Long)

class ReportFile(val filename: String, val contents: ByteArray)

class BuildIdMapping(val arch: String, val libraryName: String, val buildId: String)

/** A thread of the crash's execution, with its frames. */
class ExecutionThread(val name: String, val importance: Int, val frames: List<*>)
