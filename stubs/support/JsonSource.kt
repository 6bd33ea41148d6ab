// Stands for DivKit's JSON source of a parsing error (DivKit is not served): the JSON that failed.
package support

class JsonSource(val json: String)
