// Stands for DivKit's error collectors per data tag (DivKit is not served).
package errors

interface ErrorCollectors {
    fun getOrCreate(tag: tags.DivDataTag, data: divdata.DivData): expressions.ErrorCollector
}
