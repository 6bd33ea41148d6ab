// Stands for Media3's PGS parser's cue builder (private in the served class), merged with another class (made with a kind): the
// palette (a) and whether it is set (b), plane size (c, d), position (e, f), bitmap size (g, h) and bitmap bytes (i).
package f6

class a_2(val kind: Int) {
    @JvmField val a = IntArray(256)
    @JvmField var b = false
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var h = 0
    @JvmField val i: Any? = j2.n_2()
}
