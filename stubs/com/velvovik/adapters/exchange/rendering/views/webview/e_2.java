// Stands for the exchange renderer's base web view (the mediation SDK's maker is not served): its MRAID web view (o), whose
// interface's script runner (d) remembers the last exposure sent (d.f) and runs a script (e); its host (m, with its owner) and
// its two web views (i, j), whose interface holds the expand properties (g).
package com.velvovik.adapters.exchange.rendering.views.webview;

public class e_2 {
    public Midlet o;
    public Host m;
    public Midlet i;
    public Midlet j;

    public static class Host {
        public Object owner;
    }

    public void onWindowFocusChanged(boolean hasFocus) {}

    public static class Midlet {
        public Bridge bridge;

        public Bridge getMRAIDInterface() { return bridge; }
    }

    public static class Bridge {
        public Runner d;
        public Object g;
    }

    public static class Runner {
        public State d;

        public void e(String script) {}
    }

    public static class State {
        public Object f;
    }
}
