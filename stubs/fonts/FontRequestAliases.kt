// Made-up name in the tree for androidx.core's font request callback (real, served).
package fonts

typealias FontRetrievalCallback = androidx.core.provider.FontsContractCompat.FontRequestCallback
