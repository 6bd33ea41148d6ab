// Stands for emoji2's metadata repo node and emoji rasterizer (package-private in the served library) as the tree's merged repo
// builds them: v (repo, index) with b its codepoint count and c its metadata item, s_2 the node a rasterizer is put in (a). They
// only compile.
package S1

import androidx.emoji2.text.flatbuffer.MetadataItem

class v(val repo: Any?, val index: Int) {
    fun b(): Int = 0
    fun c(): MetadataItem = MetadataItem()
}

class s_2(val size: Int) {
    fun a(metadata: v, start: Int, end: Int) {}
}
