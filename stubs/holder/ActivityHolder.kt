// Stand-in for the image cropper's holder of the activity a picker result goes to (made-up name in
// the tree, not part of the served cropper's API).
package holder

import android.app.Activity

class ActivityHolder(val activity: Activity)
