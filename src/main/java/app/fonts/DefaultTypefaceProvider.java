/*
 * Typeface provider whose four named-weight getters all return null, while lookup by numeric
 * weight takes one path on API 28 and above and another below it.
 */
package app.fonts;

import android.graphics.Typeface;
import android.os.Build;

import com.inmobi.media.Gd;

import graphics.DensityConversions;

public final class DefaultTypefaceProvider implements TypefaceProvider {
    @Override
    public Typeface getLight() {
        return null;
    }

    @Override
    public Typeface getRegular() {
        return null;
    }

    @Override
    public Typeface getMedium() {
        return null;
    }

    @Override
    public Typeface getBold() {
        return null;
    }

    @Override
    public Typeface getTypefaceFor(int fontWeight) {
        // On API 28+ the default typeface and the weight go to Gd.e; older versions pass this
        // provider and the weight to DensityConversions.resolveTypeface.
        return Build.VERSION.SDK_INT >= 28
                ? Gd.e(Typeface.DEFAULT, fontWeight)
                : DensityConversions.resolveTypeface(this, fontWeight);
    }
}
