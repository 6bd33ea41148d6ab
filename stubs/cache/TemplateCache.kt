// Stands for DivKit's in-memory template cache (DivKit is not served): its templates by name.
package cache

class TemplateCache {
    @JvmField val templates = HashMap<String, Any?>()
}
