// Stands for androidx.core's window insets controller from API 30 (private in the served library), made with a view.
package viewcontrol

import android.view.View

class ViewControllerApi30(layout: View) {
    @JvmField var view: View? = null
}
