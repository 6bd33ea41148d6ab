// Stand-in for InMobi's SDK internals (not served), reached only through the other cases of the merged
// runnables in the tree (MraidActionRunnable); they compile and do nothing.
package com.inmobi.media

import android.app.ApplicationExitInfo
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import org.json.JSONObject

class A7_2 {
    companion object {
        @JvmStatic fun a(target: Any?, value: A7_2) {}
    }
}

class E0_2 {
    companion object {
        @JvmStatic fun a(context: Context, value: E0_2) {}
        @JvmStatic fun a(value: E0_2, json: JSONObject) {}
        @JvmStatic fun a(value: E0_2, ext: Xb) {}
    }
}

class H5_2 {
    companion object {
        @JvmStatic fun a(value: H5_2, arg: m8_2) {}
    }
}

class M5_2 {
    companion object {
        @JvmStatic fun a(value: M5_2, arg: R1_2) {}
    }
}

class N8 {
    companion object {
        @JvmStatic fun a(value: b8, arg: e8) {}
    }
}

class O0_2 {
    companion object {
        @JvmStatic fun a(value: O0_2, info: ApplicationExitInfo) {}
        @JvmStatic fun a(value: O0_2) {}
    }
}

class Pa_2 {
    companion object {
        @JvmStatic fun a(value: Pa_2, arg: Sa_2) {}
    }
}

class Q6_2 {
    companion object {
        @JvmStatic fun a(value: P1_2, arg: Q6_2) {}
    }
}

class R5_2 {
    companion object {
        @JvmStatic fun a(map: LinkedHashMap<*, *>, arg: N5_2) {}
    }
}

class V0_2 {
    companion object {
        @JvmStatic fun a(context: Context, value: V0_2) {}
    }
}

class V9_2 {
    companion object {
        @JvmStatic fun a(function: kotlin.jvm.functions.Function1<*, *>, arg: U9_2) {}
    }
}

class f1_2 {
    companion object {
        @JvmStatic fun b(value: k_2, text: String) {}
        @JvmStatic fun b(value: k_2) {}
    }
}

class h2_2 {
    companion object {
        @JvmStatic fun a(value: V1_2, arg: N4_2) {}
    }
}

class k2_2 {
    companion object {
        @JvmStatic fun a(value: k2_2, group: ViewGroup) {}
    }
}

class l7_2 {
    companion object {
        @JvmStatic fun a(value: l7_2, arg: Rc) {}
    }
}

class m6_2 {
    companion object {
        @JvmStatic fun a(value: m6_2, context: Context) {}
        @JvmStatic fun a(value: m6_2?, context: Context?, name: String?, arg: f6_2?) {}
    }
}

class nc {
    companion object {
        @JvmStatic fun a(value: nc, arg: Any?) {}
    }
}

class q1_2 {
    companion object {
        @JvmStatic fun a(value: q1_2, layout: RelativeLayout) {}
        @JvmStatic fun a(value: q1_2) {}
    }
}

class Xb
class m8_2
class R1_2
class b8
class e8
class Sa_2
class P1_2
class N5_2
class U9_2
class k_2
class V1_2
class N4_2
class Rc
