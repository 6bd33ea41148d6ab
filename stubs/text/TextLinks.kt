// Stands for Jetpack Compose's text link scope pieces (Compose is a stand-in here): the builder of
// the text's styles, a link's interaction flags (1 focused, 2 hovered, 4 pressed) and the scope.
package text

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.text.AnnotatedString

class TextScope(val builder: AnnotatedString.Builder)

class ScopeFlags(val flags: ParcelableSnapshotMutableIntState)

class TextDelegate
