// Stands for the exchange renderer's merged callback (the mediation SDK's maker is not served), picked by kind.
package app.callbacks

class CallbackTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {}
}
