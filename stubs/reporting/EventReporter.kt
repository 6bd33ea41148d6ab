// Stands for Digital Turbine's event reporter (not used by the app), whose step a merged runnable of the tree calls; it only compiles.
package reporting

class EventReporter {
    companion object {
        @JvmStatic fun report(reporter: EventReporter, values: HashMap<*, *>) {}
    }
}
