// Stand-in for AppLovin's SDK internals (AppLovin is not served) that the tree's merged runnables call; they only compile.
package com.applovin.impl.sdk

import java.io.File

class h_2 {
    class a_2

    companion object {
        @JvmStatic fun b(value: a_2, arg: Int) {}
    }
}

class b_2 {
    companion object {
        @JvmStatic fun a(value: b_2) {}
    }
}

class f_2 {
    companion object {
        @JvmStatic fun a(value: f_2) {}
    }
}

class k_2 {
    companion object {
        @JvmStatic fun b(value: k_2) {}
    }
}

class c_2 {
    class c_3
    class a_2

    companion object {
        @JvmStatic fun b(value: c_2?, file: File?, second: c_3?, third: a_2?) {}
    }
}

class j
