// Stand-in for InMobi's SDK internals (not served) that the tree's other merged runnables and listeners call
// (WebViewDispatchRunnable, PreDrawDispatcher, DispatchTask, the task runners); they compile and do nothing.
package com.inmobi.media

class d3_2 {
    companion object {
        @JvmStatic fun a(value: d3_2): Boolean = true
    }
}

class Ca_2 {
    companion object {
        @JvmStatic fun a(value: Ca_2) {}
    }
}

class I6_2 {
    companion object {
        @JvmStatic fun a(value: I6_2) {}
    }
}

class Ic {
    companion object {
        @JvmStatic fun a(value: Ic) {}
    }
}

class J2_2 {
    companion object {
        @JvmStatic fun a(value: J2_2) {}
    }
}

class K1_2 {
    companion object {
        @JvmStatic fun a(value: K1_2) {}
    }
}

class K9_2 {
    companion object {
        @JvmStatic fun b(json: org.json.JSONObject) {}
    }
}

class N_2 {
    companion object {
        @JvmStatic fun a(value: N_2) {}
    }
}

class c_2
class d_2

class P_2 {
    companion object {
        @JvmStatic fun b(value: d_2) {}
        @JvmStatic fun a(value: c_2) {}
    }
}

class S2_2 {
    companion object {
        @JvmStatic fun b(network: android.net.Network) {}
    }
}

class a2_2 {
    companion object {
        @JvmStatic fun a(view: android.webkit.WebView) {}
    }
}

class b_2 {
    companion object {
        @JvmStatic fun b(value: b_2) {}
    }
}

class dd

class cd {
    companion object {
        @JvmStatic fun a(value: dd) {}
    }
}

class d4 {
    companion object {
        @JvmStatic fun a(value: d4) {}
    }
}

class j1_2 {
    companion object {
        @JvmStatic fun a(value: j1_2) {}
    }
}

class o0_2

class n0_2 {
    companion object {
        @JvmStatic fun a(value: o0_2) {}
    }
}

class ya_2

class y1_2 {
    companion object {
        @JvmStatic fun a(value: y1_2?, arg: ya_2?, position: Int) {}
    }
}

class D1_2 {
    companion object {
        @JvmStatic fun x(value: D1_2, arg: Int) {}
    }
}

class D5_2 {
    companion object {
        @JvmStatic fun a(value: D5_2, arg: Int) {}
    }
}

class s1_2

class u_2 {
    companion object {
        @JvmStatic fun b(arg: Int, value: s1_2) {}
    }
}

class w5_2 {
    companion object {
        @JvmStatic fun a(value: w5_2, arg: Int) {}
    }
}

class C7_2 {
    companion object {
        @JvmStatic fun a(name: String?, value: C7_2?, json: org.json.JSONObject?, text: String?) {}
    }
}

class h_2
class Nc
class f6_2

class Mc {
    companion object {
        @JvmStatic fun b(value: h_2?, config: com.inmobi.commons.core.configs.AdConfig?, arg: Nc?, other: N4_2?) {}
    }
}
