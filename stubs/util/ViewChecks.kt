// Stands for the mediation SDK's view helper (its maker's package is not served): a view to be added somewhere must have no parent.
package util

import android.view.View

fun View.requireNoParent() {
    check(parent == null) { "The view already has a parent" }
}
