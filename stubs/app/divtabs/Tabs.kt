// Stands for DivKit's tab views (DivKit is not served): the views its tab binder attaches, and the host layout.
package app.divtabs

import android.content.Context
import android.widget.FrameLayout

interface TabViewBase

interface TabViewHolder : TabViewBase

interface TabView : TabViewBase

open class TabsHost(context: Context) : FrameLayout(context) {
    fun getDivider(): android.view.View? = null
    fun getTitleLayout(): android.view.View? = null
}
