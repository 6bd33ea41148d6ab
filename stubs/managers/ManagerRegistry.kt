// Stands for the exchange renderer's managers (the mediation SDK's maker is not served): consent (g), device (c), connection (f).
package managers

class ManagerRegistry(@JvmField val c: Any?, @JvmField val f: Any?, @JvmField val g: Any?)
