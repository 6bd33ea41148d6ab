// Stand-in for DivKit's page-indicator item sizes (DivKit is not served). The app's R8 build merged
// their base class into app.ui3.UiHelpers, which reads their sizes.
package com.yandex.div.internal.widget.indicator

import app.ui3.UiHelpers

class RoundedRect(val itemWidth: Float, val itemHeight: Float, val cornerRadius: Float) : UiHelpers() {
    val a: Float get() = itemWidth
    val b: Float get() = itemHeight
}

class Circle(val radius: Float) : UiHelpers() {
    val a: Float get() = radius
}
