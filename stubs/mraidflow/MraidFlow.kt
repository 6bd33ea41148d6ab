// Stands for the exchange renderer's MRAID controller (the mediation SDK's maker is not served): its expand state and session.
package mraidflow

class MraidFlow(@JvmField val adSession: Any?) {
    @JvmField var expandState: Any? = null
}
