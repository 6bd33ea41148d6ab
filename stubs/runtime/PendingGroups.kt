// Stands for Jetpack Compose runtime's pending groups, their key infos, joined keys and multi-value map (internal in the real
// runtime; the stand-in composer keeps none).
package runtime

class KeyInfo(val key: Int, val objectKey: Any?)

class PendingGroups(val keyInfos: List<KeyInfo>)

data class CompositeKey(val left: Any?, val right: Any?)

class KeyMultiMap(val map: Any)
