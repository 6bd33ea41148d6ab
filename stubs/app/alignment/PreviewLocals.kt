// Made-up name in the tree for Jetpack Compose's Alignment.CenterHorizontally (the stand-in's, see README).
package app.alignment

import androidx.compose.ui.Alignment

object PreviewLocals {
    @JvmField val horizontalAlignment = Alignment.CenterHorizontally
}
