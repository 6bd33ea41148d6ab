/*
 * Runs one posted action on `run()`, picked by `kind`. It casts `target` and `payload` to the
 * types that kind expects and passes `position` along as an index, request code or flag. Kinds 4
 * and 5 hand a result or a send failure to a result registry. Kinds 6 and 7 send one event to
 * every listener holder that has not been released. All other kinds forward to static helpers or
 * to an engagement callback.
 */
package app.dispatch3

import activity.ComponentResultRegistry
import activityresult.ResultRegistry
import adlistenerset.AdListenerEvent
import adlistenerset.AdListenerHolder
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.media.y1_2
import com.inmobi.media.ya_2
import com.monetization.ads.exo.drm.f_2
import contract.ImmediateResult
import engagement.EngagementCallback
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import listenerset.ListenerEvent
import listenerset.ListenerHolder

// Runs one of several posted actions, chosen by kind.
class DispatchTask(val target: Any?, val payload: Any?, val position: Int, val kind: Int) : Runnable {

    /**
     * Takes the same arguments as the primary constructor with `position` and `payload` swapped,
     * so callers can pass the `Int` second; both store identical fields.
     */
    constructor(target: Any?, position: Int, payload: Any?, kind: Int) : this(target, payload, position, kind)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The casts are unchecked against `kind`, so a `target` or `payload` of the wrong type
        // fails here with a `ClassCastException` when the task runs, not when it is posted.
        when (kind) {
            0 -> (target as ResultSource).callback.onResult(position, payload as Serializable?)
            1 -> MaxAdPlacer.b(target as MaxAdPlacer?, position, payload as Collection<*>?)
            2 -> y1_2.a(target as y1_2?, payload as ya_2?, position)
            3 -> f_2.a_2.b(target as f_2.a_2?, payload as f_2?, position)
            4 -> {
                val registry: ResultRegistry = target as ComponentResultRegistry
                val result = (payload as ImmediateResult).value as Serializable?
                // The registry's own dispatch: a launch delivers its result at most once, or keeps
                // it until a callback is registered.
                registry.dispatchResult(position, result)
            }
            5 -> {
                val registry: ResultRegistry = target as ComponentResultRegistry
                // A failed intent-sender launch is turned into an ordinary result, so the
                // registered callback sees it through the normal result path.
                val exception = payload as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Result code 0 is `Activity.RESULT_CANCELED`; the exception goes in the extra and
                // the action names the intent-sender request contract, so the receiving contract
                // can tell this apart from a plain cancel.
                registry.dispatchResult(position, 0, intent)
            }
            // Iterating a `CopyOnWriteArraySet` walks a snapshot, so holders added or removed by a
            // listener during `invoke` do not change this pass.
            6 -> for (holder in (target as CopyOnWriteArraySet<ListenerHolder>)) {
                if (!holder.released) {
                    // A position of -1 records no flag, but the holder is still marked changed and
                    // its listener still gets the event.
                    if (position != -1) {
                        holder.flags.add(position)
                    }
                    holder.flagsChanged = true
                    (payload as ListenerEvent).invoke(holder.listener)
                }
            }
            // Same delivery as kind 6, for ad listener holders and their own flag fields.
            7 -> for (holder in (target as CopyOnWriteArraySet<AdListenerHolder>)) {
                if (!holder.isReleased) {
                    if (position != -1) {
                        holder.eventFlags.add(position)
                    }
                    holder.hasPendingFlags = true
                    (payload as AdListenerEvent).invoke(holder.adListener)
                }
            }
            else -> (target as EngagementCallback).onGreatestScrollPercentageIncreased(position, payload as Bundle)
        }
    }
}
