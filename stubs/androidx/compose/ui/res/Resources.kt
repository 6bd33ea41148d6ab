// Stand-in for Jetpack Compose's ui resources (see README): strings and painters from the app's resources.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = LocalContext.current.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.getString(id, *formatArgs)

fun painterResource(id: Int): Painter = ResourcePainter(id, LocalContext.current.resources.getResourceEntryName(id))

fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id))
