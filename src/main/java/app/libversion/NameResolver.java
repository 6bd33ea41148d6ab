/*
 * Declares a single call that derives a String from an Android Context.
 */
package app.libversion;

import android.content.Context;

public interface NameResolver {

    String resolve(Context context);

}
