// Obfuscated name in the tree for the activity-result contracts it uses, merged: 1 GetContent, 3 RequestPermission, 4 StartActivityForResult, 6 TakePicture, 7 the cropper's CropImageContract.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.canhub.cropper.CropImageContract

class U_2(private val kind: Int) : ActivityResultContract<Any, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val contract = when (kind) {
        1 -> ActivityResultContracts.GetContent()
        3 -> ActivityResultContracts.RequestPermission()
        4 -> ActivityResultContracts.StartActivityForResult()
        6 -> ActivityResultContracts.TakePicture()
        else -> CropImageContract()
    } as ActivityResultContract<Any, Any?>

    override fun createIntent(context: Context, input: Any): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: Any) = contract.getSynchronousResult(context, input)
}
