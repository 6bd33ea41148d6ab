/*
 * Wraps two platform calls: creating a Bitmap with an explicit color space and alpha flag, and
 * marking a Compose view as important for autofill.
 */
package retrofit2;

import androidx.compose.ui.platform.AndroidComposeView;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.View;

public abstract class ApiLevelHelpers {
  public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
    return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
  }

  public static void setImportantForAutofill(AndroidComposeView view) {
    view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
  }
}
