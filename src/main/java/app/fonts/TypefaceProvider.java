/*
 * Contract for supplying typefaces by numeric weight or by four named weights.
 */
package app.fonts;

import android.graphics.Typeface;

public interface TypefaceProvider {
    /**
     * One shared instance, created when the interface is initialised.
     */
    DefaultTypefaceProvider DEFAULT = new DefaultTypefaceProvider();

    Typeface getTypefaceFor(int fontWeight);
    Typeface getLight();
    Typeface getRegular();
    Typeface getMedium();
    Typeface getBold();
}
