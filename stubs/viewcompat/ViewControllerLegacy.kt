// Stands for androidx.core's window insets controller before API 30 (private in the served library), made with a view.
package viewcompat

import android.view.View

class ViewControllerLegacy(val view: View)
