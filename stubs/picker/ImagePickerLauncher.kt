// Stand-in for the image cropper's picker launch (made-up name in the tree, not part of the served
// cropper's API): who receives the picked image, and the camera file used when the result has no
// data.
package picker

import android.net.Uri
import holder.ActivityHolder

class ImagePickerLauncher(val host: ActivityHolder, val fallbackUri: Uri?)
