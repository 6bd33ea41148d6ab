// Obfuscated name in the tree for Jetpack Compose foundation's shapes (the stand-in's, see README).
package T

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object f_2 {
    /** CircleShape. */
    @JvmField val a: RoundedCornerShape = CircleShape
}
