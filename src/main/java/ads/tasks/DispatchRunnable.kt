/*
 * Runs one of several actions on a target object, chosen by the integer kind and fed the integer
 * arg. Each kind casts the target to the type it expects, so a target of the wrong type throws
 * ClassCastException when run executes. Kind 5 turns a consent result into privacy flags on the
 * shared ServiceLocator, saves them to shared preferences and reports the status to the
 * controller. Kinds 10 and 11 turn an AudioManager focus change into a focus state and a
 * play-when-ready update on the player. Any kind outside 0 to 11 reports arg to a font callback as
 * a failed typeface request.
 */
package ads.tasks

import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.widget.ImageView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.velvovik.internal.services.ServiceLocator
import com.inmobi.media.D1_2
import com.inmobi.media.D5_2
import com.inmobi.media.s1_2
import com.inmobi.media.w5_2
import common.Logs
import consent.ConsentController
import consent.ConsentUpdates
import fonts.FontRetrievalCallback
import logging.ErrorLog
import playback.AudioFocusListener
import playback.AudioFocusManager
import playback.PlaybackLogs
import playback.PlayerControl
import prefs.PrefsStore
import resize.ResizeController
import java.util.function.IntConsumer

// Runs the task selected by kind, passing arg to target
class DispatchRunnable(
    val arg: Int,
    val target: Any,
    val kind: Int) : Runnable {

    /**
     * Takes the same values with target first and passes them on in the primary order, so both
     * constructors build identical objects.
     */
    constructor(target: Any, arg: Int, kind: Int) : this(arg, target, kind)

    /**
     * Each call runs exactly one branch and stores nothing between runs, so the same instance can
     * be posted more than once.
     */
    override fun run() {
        when (kind) {
            0 -> (target as IntConsumer).accept(arg)

            // Kinds 1, 2, 3 and 6 to 9 hand the cast target and arg to static helpers; kind 8
            // passes arg first.
            1 -> com.applovin.impl.adview.a_2.r(target as com.applovin.impl.adview.a_2, arg)

            2 -> com.applovin.impl.sdk.h_2.b(target as com.applovin.impl.sdk.h_2.a_2, arg)

            3 -> {
                val adPlacer = target as MaxAdPlacer
                MaxAdPlacer.a(adPlacer, arg)
            }
            4 -> {
                val resizer = target as ResizeController
                val btnClose = resizer.btnClose
                // The close button's type is checked at run time, and arg is used as a drawable
                // resource id; when the button is not an ImageView only an error is logged.
                if (btnClose is ImageView) {
                    btnClose.setImageResource(arg)
                } else {
                    Log.e("Resize", "Close button isn't ImageView")
                }
            }
            5 -> {
                val controller = target as ConsentController
                // A var, because after a refresh the result is rewritten to the status that is
                // reported.
                var state = arg

                val privacy = ServiceLocator.privacy
                // Only the results 1..4 refresh the stored privacy flags
                var notifyUpdate = true
                when (state) {
                    1 -> {
                        // Result 1 records gdpr as 1 and ccpa as 2; result 2 swaps them.
                        privacy.gdpr = 1
                        privacy.ccpa = 2
                    }
                    2 -> {
                        privacy.gdpr = 2
                        privacy.ccpa = 1
                    }
                    3 -> {
                        // Read the saved IAB TCF purpose consents and US Privacy string
                        val purposeConsents = PrefsStore.defaultPreferences().getString("IABTCF_PurposeConsents", null)
                        // Only the first character counts: "1011" gives '1' and gdpr 1, "0111"
                        // gives gdpr 2, and a missing or empty value gives 0.
                        val firstPurpose = if (!purposeConsents.isNullOrEmpty()) purposeConsents[0] else null
                        privacy.gdpr = when (firstPurpose) {
                            null -> 0
                            '1' -> 1
                            else -> 2
                        }
                        val usPrivacy = PrefsStore.defaultPreferences().getString("IABUSPrivacy_String", null)
                        // The third character of the US Privacy string is read, so "1YN-" gives
                        // 'N' and ccpa = 2; strings shorter than 3 characters give 0.
                        val optOutSale = if (usPrivacy != null && 2 < usPrivacy.length) usPrivacy[2] else null
                        privacy.ccpa = when (optOutSale) {
                            'Y' -> 1
                            'N' -> 2
                            else -> 0
                        }
                    }
                    4 -> {
                        privacy.gdpr = 0
                        privacy.ccpa = 0
                    }
                    else -> notifyUpdate = false
                }

                if (notifyUpdate) {
                    // The default 5 matches neither branch, so a missing key leaves gdprApplies
                    // null rather than false.
                    privacy.gdprApplies = when (PrefsStore.defaultPreferences().getInt("IABTCF_gdprApplies", 5)) {
                        0 -> false
                        1 -> true
                        else -> null
                    }
                    // hasPurposeConsents records whether the purpose-consent key exists, even when its value is
                    // empty.
                    privacy.hasPurposeConsents = PrefsStore.defaultPreferences().contains("IABTCF_PurposeConsents")
                    // With no application context the flags are changed only in memory and nothing
                    // is saved.
                    val context = ServiceLocator.system.application
                    if (context != null) {
                        try {
                            val editor = context.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE).edit()
                            // A value of 0 removes the key instead of storing it, so a saved key
                            // only ever holds 1 or 2.
                            if (privacy.gdpr == 0) {
                                editor.remove("privacy_gdpr")
                            } else {
                                editor.putInt("privacy_gdpr", privacy.gdpr)
                            }
                            if (privacy.ccpa == 0) {
                                editor.remove("privacy_ccpa")
                            } else {
                                editor.putInt("privacy_ccpa", privacy.ccpa)
                            }
                            // apply writes in the background; any Throwable while getting or
                            // editing the preferences is logged and swallowed, so the status
                            // update below still runs.
                            editor.apply()
                        } catch (th: Throwable) {
                            ErrorLog.warn(th, "Edit CAS Prefs failed: ", th)
                        }
                    }
                    // The results 1, 2 and 3 are all reported as 3 once the flags are refreshed,
                    // and 4 stays 4. A result outside 1..4, such as 7, skips the refresh and is
                    // reported unchanged as 7.
                    if (state != 4) {
                        state = 3
                    }
                }

                controller.status = state
                // inProgress is cleared before notifyStatus is called, so at that moment the
                // controller already holds its final status.
                controller.inProgress = false
                controller.notifyStatus(state)

                // Pending tasks are dispatched only while the app is in the foreground; in the
                // background they stay queued.
                if (!ServiceLocator.isAppInBackground()) {
                    ConsentUpdates.dispatch(ServiceLocator.pendingTasks)
                    for (e in ServiceLocator.managers) {
                        val m = e.value.get()
                    }
                }
            }
            6 -> D1_2.x(target as D1_2, arg)

            7 -> D5_2.a(target as D5_2, arg)

            8 -> com.inmobi.media.u_2.b(arg, target as s1_2)

            9 -> w5_2.a(target as w5_2, arg)

            10 -> {
                // The listener's manager must be an AudioFocusManager. When playerControl is null,
                // only the focus state changes.
                val manager = (target as AudioFocusListener).manager as AudioFocusManager
                // Focus states for this kind: gain sets 2, loss sets 1, transient loss sets 3 and
                // duck sets 4.
                when (val focusChange = arg) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        manager.setFocusState(2)
                        val control = manager.playerControl as PlayerControl?
                        if (control != null) {
                            val player = control.player
                            // Passes 1, 1 and the current play-when-ready value, so the player
                            // resumes in whatever mode it was in.
                            player.updatePlayWhenReady(1, 1, player.getPlayWhenReady())
                        }
                    }

                    AudioManager.AUDIOFOCUS_LOSS -> {
                        val control = manager.playerControl as PlayerControl?
                        if (control != null) {
                            val player = control.player
                            player.updatePlayWhenReady(-1, 2, player.getPlayWhenReady())
                        }
                        // On a permanent loss the player is updated first, then focus is
                        // abandoned, and only then is state 1 recorded.
                        manager.abandonFocus()
                        manager.setFocusState(1)
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        val control = manager.playerControl as PlayerControl?
                        if (control != null) {
                            val player = control.player
                            player.updatePlayWhenReady(0, 1, player.getPlayWhenReady())
                        }
                        manager.setFocusState(3)
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        // Ducking changes only the focus state and leaves the player as it is.
                        manager.setFocusState(4)
                    }

                    else ->
                        Logs.log(focusChange, "Unknown focus change type: ", "AudioFocusManager")
                }
            }

            11 -> {
                val manager = (target as AudioFocusListener).manager as AudioFocusManager
                // This kind uses different focus numbers: gain sets 1, transient loss sets 2, duck
                // sets 3, and a permanent loss abandons focus without setting a state.
                when (val focusChange: Int = arg) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        manager.setFocusState(1)
                        val listener = manager.playerControl as PlayerControl?
                        if (listener != null) {
                            val player = listener.player
                            player.updatePlayWhenReady(1, 1, player.getPlayWhenReady())
                        }
                    }

                    AudioManager.AUDIOFOCUS_LOSS -> {
                        val listener = manager.playerControl as PlayerControl?
                        if (listener != null) {
                            val player = listener.player
                            val playWhenReady = player.getPlayWhenReady()
                            // The second value depends on whether playback is requested: a playing
                            // player gets (-1, 2, true) and a paused one gets (-1, 1, false).
                            player.updatePlayWhenReady(-1, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        manager.abandonFocus()
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        val listener = manager.playerControl as PlayerControl?
                        if (listener != null) {
                            val player = listener.player
                            val playWhenReady = player.getPlayWhenReady()
                            // Same rule for a transient loss: playing gives (0, 2, true) and
                            // paused gives (0, 1, false). The focus state is then set to 2.
                            player.updatePlayWhenReady(0, if (playWhenReady) 2 else 1, playWhenReady)
                        }
                        manager.setFocusState(2)
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        manager.setFocusState(3)
                    }

                    else ->
                        PlaybackLogs.log(focusChange, "Unknown focus change type: ", "AudioFocusManager")
                }
            }

            else -> (target as FontRetrievalCallback).onTypefaceRequestFailed(arg)
        }
    }
}
