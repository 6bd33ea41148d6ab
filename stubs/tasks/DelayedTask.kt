// Stands for the exchange renderer's visibility check (the mediation SDK's maker is not served), run after a pre-draw.
package tasks

class DelayedTask : Runnable {
    override fun run() {}
}
