// Stands for the exchange renderer's base web view (the mediation SDK's maker is not served): its MRAID web view (o), whose
// interface's script runner (d) remembers the last exposure sent (d.f) and runs a script (e).
package com.velvovik.adapters.exchange.rendering.views.webview;

public class e_2 {
    public Midlet o;

    public void onWindowFocusChanged(boolean hasFocus) {}

    public static class Midlet {
        public Bridge bridge;

        public Bridge getMRAIDInterface() { return bridge; }
    }

    public static class Bridge {
        public Runner d;
    }

    public static class Runner {
        public State d;

        public void e(String script) {}
    }

    public static class State {
        public Object f;
    }
}
