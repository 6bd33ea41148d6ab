// Stands for EmojiCompat's metadata repo (androidx.emoji2 is not in the build): the typeface and its emoji metadata.
package metadata

import android.graphics.Typeface

class MetadataRepo(val typeface: Typeface, val metadata: Any?)
