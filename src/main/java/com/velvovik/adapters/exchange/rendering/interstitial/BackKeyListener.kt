/*
 * Routes dialog key events to one of two targets chosen by kind. Kind 0 treats the target as an
 * InterstitialDialog and handles back per its display properties; any other kind treats it as a
 * CropImageActivity and cancels it on back.
 */
package com.velvovik.adapters.exchange.rendering.interstitial

import android.content.DialogInterface
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity

class BackKeyListener(@JvmField val target: Any, @JvmField val kind: Int) :
    DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return when (kind) {
            0 -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    false
                } else {
                    val holder = target as InterstitialDialog
                    // Close on back only when the display properties allow it
                    if (holder.displayProperties.closeOnBackKey) {
                        holder.closeDialog()
                    }
                    // Returns true even when the dialog stays open, so back is consumed either
                    // way.
                    true
                }
            }
            else -> {
                val activity = target as CropImageActivity
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.action == KeyEvent.ACTION_UP
                ) {
                    activity.setResultCancel()
                    activity.finish()
                }
                // Every key is consumed here; only back's ACTION_UP cancels, so one press acts
                // once.
                true
            }
        }
    }
}
