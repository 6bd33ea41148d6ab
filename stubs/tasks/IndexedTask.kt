// Stands for the exchange renderer's merged runnable (the mediation SDK's maker is not served): a creative's step picked by kind.
package tasks

class IndexedTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {}
}
