// Stands for the exchange renderer's ad session (the mediation SDK's maker is not served): its creative model.
package adview

class AdSession(@JvmField val model: Any?)
