// Stands for the exchange renderer's video creative (the mediation SDK's maker is not served): its event tracker (k) and impression timer (j).
package com.velvovik.adapters.exchange.rendering.video;

public class i_2 {
    public Tracker k;
    public Timer j;

    public interface Tracker { void b(f_2 event); }

    public interface Timer { void d(); }
}
