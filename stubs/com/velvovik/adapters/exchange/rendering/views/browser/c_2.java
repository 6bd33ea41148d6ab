// Stands for the exchange renderer's browser navigation buttons (the mediation SDK's maker is not served): the controls listener (k)
// with its browser activity, and the back (c) and forward (d) buttons.
package com.velvovik.adapters.exchange.rendering.views.browser;

public class c_2 {
    public Controls k;
    public android.view.View c;
    public android.view.View d;

    public static class Controls {
        public Object activity;
    }
}
