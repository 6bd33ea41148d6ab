// Stands for a Firebase performance/stats uploader built by the tree's merged factory, and its histograms (not served); they only compile.
package stats

interface Histograms

class StatsUploader(
    val context: android.content.Context, val eventReporter: Any?, val metricReporter: Any?, val histograms: Histograms,
    val uiExecutor: java.util.concurrent.Executor, val breadcrumbs: Any?, val runtimeStats: Any?, val dispatchStats: Any?, val networkStats: Any?
)
