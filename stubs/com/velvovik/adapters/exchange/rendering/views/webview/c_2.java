// Stands for the exchange renderer's banner web view (the mediation SDK's maker is not served): a base web view with its log tag (s).
package com.velvovik.adapters.exchange.rendering.views.webview;

public class c_2 extends e_2 {
    public static String s = "c_2";
}
