// Stands for the exchange renderer's request parameters (the mediation SDK's maker is not served): the builders and the template request.
package requestparams

class RequestParams(val builders: Any, val requestHolder: Any)
