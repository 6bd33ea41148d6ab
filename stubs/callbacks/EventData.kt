// Stands for the event a library's listener gets (not identified from the tree): its name and values.
package callbacks

class EventData(val name: String, val values: Map<String, Any?>)
