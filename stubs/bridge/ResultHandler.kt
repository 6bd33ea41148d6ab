// Stands for the exchange renderer's handler of a URL result (the mediation SDK's maker is not served): the callback it answers.
package bridge

class ResultHandler(val callback: Any?)
