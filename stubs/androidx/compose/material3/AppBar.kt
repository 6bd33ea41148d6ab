// Stand-in for Jetpack Compose's material3 app bars and floating action buttons (see README): each
// adds a plain node with its slots inside it.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.packedColor
import androidx.compose.ui.unit.Dp

class TopAppBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
    val navigationIconContentColor: Color,
    val titleContentColor: Color,
    val actionIconContentColor: Color,
) {
    /**
     * An Unspecified colour is copied as it is here, whereas Compose keeps the current colour in
     * its place.
     */
    fun copy(
        containerColor: Color = this.containerColor,
        scrolledContainerColor: Color = this.scrolledContainerColor,
        navigationIconContentColor: Color = this.navigationIconContentColor,
        titleContentColor: Color = this.titleContentColor,
        actionIconContentColor: Color = this.actionIconContentColor,
    ) = TopAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)

    /** copy as compiled callers call it (packed colours). */
    fun a(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
          actionIconContentColor: Long) =
        copy(packedColor(containerColor), packedColor(scrolledContainerColor), packedColor(navigationIconContentColor),
            packedColor(titleContentColor), packedColor(actionIconContentColor))
}

object TopAppBarDefaults {
    fun topAppBarColors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        scrolledContainerColor: Color = MaterialTheme.colorScheme.surfaceContainer,
        navigationIconContentColor: Color = MaterialTheme.colorScheme.onSurface,
        titleContentColor: Color = MaterialTheme.colorScheme.onSurface,
        actionIconContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    ) = TopAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)
}

/**
 * The colours, height, insets and scroll behaviour are ignored, whereas Compose applies them to
 * the bar.
 */
fun TopAppBar(
    title: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: () -> Unit = {},
    actions: RowScope.() -> Unit = {},
    expandedHeight: Dp = Dp.Unspecified,
    windowInsets: Any? = null,
    colors: TopAppBarColors? = null,
    scrollBehavior: Any? = null,
) = Slots.node("row", modifier) {
    Slots.run0(navigationIcon)
    Slots.run0(title)
    Slots.run1(actions, RowScopeInstance)
}

/**
 * The shape, colours and elevation are ignored, and the text is dropped at once when collapsed,
 * without Compose's animation.
 */
fun ExtendedFloatingActionButton(
    text: () -> Unit,
    icon: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    elevation: Any? = null,
    interactionSource: Any? = null,
) = Slots.node("button", modifier, { this.onClick = onClick }) {
    Slots.run0(icon)
    if (expanded) Slots.run0(text)
}
