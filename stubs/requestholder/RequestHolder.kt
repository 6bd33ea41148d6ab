// Stands for the exchange renderer's holder of an OpenRTB bid request (the mediation SDK's maker is not served).
package requestholder

class RequestHolder(val kind: Int) {
    var bidRequest: Any? = null
}
