// Stands for Digital Turbine's Ignite service version result (not used by the app).
package results

class ProbeResult(val available: Boolean, val version: String)
