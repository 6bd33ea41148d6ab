// Stands for androidx.profileinstaller's diagnostics callback as the tree's merged helper implements it (a compressed profile, a result code).
package profile

import java.io.Serializable

interface InstallerCallback {
    fun logCompressedProfile()
    fun logResultCode(p0: Int, p1: Serializable?)
}
