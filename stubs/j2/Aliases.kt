// Obfuscated names in the tree for Media3's byte reader, Util and Consumer (real, served).
package j2

typealias n_2 = androidx.media3.common.util.ParsableByteArray
typealias v = androidx.media3.common.util.Util
typealias f_2<T> = androidx.media3.common.util.Consumer<T>
