// Stands for DivKit's view component and its error collectors (DivKit is not served): errors kept per data tag.
package app.divview

import app.divdata.DivData

class ErrorCollector {
    val errors = ArrayList<Throwable>()
    fun report(error: Throwable) {
        errors.add(error)
    }
}

class ErrorReporters {
    private val collectors = HashMap<String, ErrorCollector>()
    fun forData(tag: String, data: DivData?): ErrorCollector = collectors.getOrPut(tag) { ErrorCollector() }
}

class ViewComponent {
    private val reporters = ErrorReporters()
    fun errorReporters() = reporters
}

class DivContextHolder(val viewComponent: ViewComponent, val dataTag: String, val divData: DivData?)
