// Made-up names in the tree for Jetpack Compose ui (the stand-in's, see README).
package app.chat.ui

import androidx.compose.ui.res.stringResource

/** stringResource. */
fun str(id: Int): String = stringResource(id)
