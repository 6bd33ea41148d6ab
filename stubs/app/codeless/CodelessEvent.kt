// Stands for the Facebook SDK's codeless event binding (not used by the app): the event a view's click logs.
package app.codeless

class CodelessEvent(val eventName: String, val valueToSum: String?)
