// Stands for DivKit's log (DivKit is not served): its level.
package divlog

object DivLog {
    @JvmField var logLevel: Int = 0
}
