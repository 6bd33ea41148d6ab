// Stands for androidx.core's InputContentInfoCompat over the platform InputContentInfo (private in the served library).
package inputcontent

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

class FrameworkInputContent(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
    val info = InputContentInfo(contentUri, description, linkUri)
}
