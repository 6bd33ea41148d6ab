package app.imagepicker

import android.content.Context
import android.net.Uri
import android.widget.Toast
import appstate.AppState
import com.canhub.cropper.CropImageOptions
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Handles launcher results and starts cropping; the branch value decides whether the result is a
 * capture success flag (0, 2) or a picked Uri (1 and others).
 */
class 图片结果处理(
    val 存在: Context,
    val 选择器: e.h_2<i4.u_2>,
    val 表情: CropImageOptions,
    val 分支: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Same fields in a different argument order.
     */
    constructor(选择器: e.h_2<i4.u_2>, 表情: CropImageOptions, 存在: Context, 分支: Int) : this(存在, 选择器, 表情, 分支)

    override fun invoke(p1: Any?) {
        when (分支) {
            0 -> {
                // Success reads the image from the shared captured-image path, so that file must
                // be written before the capture result arrives.
                if (p1 as Boolean) {
                    // Photo was captured, launch cropping
                    val 配置 = Uri.fromFile(File(AppState.path))
                    if (配置 != null) {
                        val 发出页 = i4.u_2(配置, 表情)
                        选择器.a(发出页)
                    }
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    val 知道吗 = Toast.makeText(存在, "Failed to capture image", 0)
                    知道吗.show()
                }
            }
            1 -> {
                // A null Uri means the user closed the picker without choosing; a toast is shown
                // and no crop starts.
                val 配置 = p1 as Uri?
                if (配置 != null) {
                    val 发出页 = i4.u_2(配置, 表情)
                    选择器.a(发出页)
                } else {
                    Toast.makeText(存在, "No image selected", 0).show()
                }
            }
            2 -> {
                if (p1 as Boolean) {
                    // Photo was captured, launch cropping
                    val 配置 = Uri.fromFile(File(AppState.path))
                    if (配置 != null) {
                        val 发出页 = i4.u_2(配置, 表情)
                        选择器.a(发出页)
                    }
                } else {
                    val 知道吗 = Toast.makeText(存在, "Failed to capture image", 0)
                    知道吗.show()
                }
            }
            else -> {
                val 配置 = p1 as Uri?
                if (配置 != null) {
                    val 发出页 = i4.u_2(配置, 表情)
                    选择器.a(发出页)
                } else {
                    Toast.makeText(存在, "No image selected", 0).show()
                }
            }
        }
    }
}

typealias ImageResultHandler = 图片结果处理
