// Stands for Media3's Extractor (media3-extractor is not in this build) with its underlying implementation (made-up name
// getDelegate), and a library's marker interface the merged dispatchers implement (not identified).
package media

interface MediaExtractor {
    fun getDelegate(): Any
}

interface PagerTabState
