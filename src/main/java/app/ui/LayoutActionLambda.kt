/*
 * Places a single measured item during layout, with flags choosing the placement call. Most flags
 * place the item at the origin with place or placeRelative, and 7 uses placeLayered. Flag 4
 * positions the item by hand, mirroring it against the parent width for right-to-left layouts.
 * ComposeLambda's measure branch uses flags 0.
 */
package app.ui

import app.geometry.IntMath
import app.ui.layout.LayoutNodeHelper
import app.ui.layout.PlaceableItem
import app.ui.units.FloatOffset
import app.ui.units.LayoutDirection
import kotlin.jvm.internal.Lambda

class LayoutActionLambda(
    @JvmField val configValue: PlaceableItem,
    @JvmField val flags: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        when (flags) {
            // Flags 0, 1, 2, 9 and 10 all call place at offset 0, 0.
            0 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                LayoutNodeHelper.place(ctx, item, 0, 0)
            }
            1 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                LayoutNodeHelper.place(ctx, item, 0, 0)
            }
            2 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                LayoutNodeHelper.place(ctx, item, 0, 0)
            }
            // placeRelative at the origin serves flags 3, 5, 6, 8 and 11, and any value not
            // matched by another branch.
            3 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                LayoutNodeHelper.placeRelative(ctx, item, 0, 0)
            }
            // Flag 4 prepares the item through LayoutNodeHelper before placeAt and adds
            // item.offsetDelta to the computed position in both paths.
            4 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                val direction = ctx.layoutDirection()
                // A zero parent width takes the left-to-right path, so no mirroring is computed
                // against an empty parent.
                if (direction == LayoutDirection.Ltr || ctx.parentWidth() == 0) {
                    LayoutNodeHelper.prepare(ctx, item)
                    item.placeAt(FloatOffset.add(0L, item.offsetDelta), 0f, null)
                } else {
                    // Mirror the position horizontally for right-to-left layouts.
                    val mirroredX = ctx.parentWidth() - item.width
                    // With origin 0 the y coordinate is 0 and x is the parent width minus the item
                    // width, so a parent of 300 and an item of 100 give x 200.
                    val origin = 0L.toInt()
                    val position = IntMath.pack(mirroredX - origin, origin)
                    LayoutNodeHelper.prepare(ctx, item)
                    item.placeAt(FloatOffset.add(position, item.offsetDelta), 0f, null)
                }
            }
            5 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                LayoutNodeHelper.placeRelative(ctx, item, 0, 0)
            }
            6 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                LayoutNodeHelper.placeRelative(ctx, item, 0, 0)
            }
            7 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                // Flag 7 alone places the item through placeLayered.
                LayoutNodeHelper.placeLayered(ctx, item, 0, 0)
            }
            8 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                LayoutNodeHelper.placeRelative(ctx, item, 0, 0)
            }
            9 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                LayoutNodeHelper.place(ctx, item, 0, 0)
            }
            10 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                LayoutNodeHelper.place(ctx, item, 0, 0)
            }
            11 -> {
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                LayoutNodeHelper.placeRelative(ctx, item, 0, 0)
            }
            else -> {
                // This branch also covers negative flags.
                val ctx = receiver as LayoutNodeHelper
                val item = configValue
                LayoutNodeHelper.placeRelative(ctx, item, 0, 0)
            }
        }
    }
}
