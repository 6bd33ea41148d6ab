// Stands for Media3's spherical GL surface view (its fields are private in the served library): its texture, surface and listeners.
package spherical

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

class SphericalSurfaceView {
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null
    val listeners = CopyOnWriteArrayList<Any>()
}
