/*
 * Runs one of three click-style actions, chosen by kind. Kind 0 submits the writer's input in its
 * current mode, hides the input panel and scrolls to the bottom. Kind 1 refreshes a ValueHolder
 * and registers it again when its matcher or key has changed. Kind 2 collects actions and
 * dispatches each one with a shared batch id. The same fields are reused across kinds, so each
 * branch casts them to different types.
 */
package app.chat.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import com.seldatro.english.grammar.R
import com.seldatro.english.grammar.models.Style
import dispatch.ActionDispatcher
import holders.FilterMatcher
import holders.ValueHolder
import holders.ValueRegistry
import host.HostView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ActionItem
import nav.ScreenNavigator
import reporting.ErrorReporter
import resolve.ValueResolver
import androidx.compose.foundation.ScrollState
import util.ComposeUtils
import viewmodel.WriterViewModel

class MultiActionLambda(
    private val stateHolder: Any?,
    private val context: Any?,
    private val handler: Any?,
    private val callback: Any?,
    private val items: Any?,
    private val view: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val writerState = stateHolder as WriterViewModel
                // A click while a request is loading is ignored. Empty input only shows a toast.
                if (!(writerState.isLoading.value as Boolean)) {
                    if (writerState.inputText().isEmpty()) {
                        Toast.makeText(context as Context,
                            R.string.please_enter_yoursentence,
                            Toast.LENGTH_SHORT).show()
                    } else {
                        if (writerState.currentMode() == 0) {
                            writerState.writePrompt(onConfirm = null,
                                navigator = handler as ScreenNavigator)
                        } else if (writerState.currentMode() == 1) {
                            // The selected index picks a Style from items. An index outside the
                            // list throws before writeEmail is called.
                            val selectedIndex = (writerState.selectedStyleIndex.value as Number).toInt()
                            writerState.writeEmail(
                                callback = null,
                                styleCode = (items as List<Style>)[selectedIndex].code,
                                navigator = handler as ScreenNavigator)
                        } else if (writerState.currentMode() == 2) {
                            writerState.writeCondition(onConfirm = null,
                                navigator = handler as ScreenNavigator)
                        } else Log.d("TAG", "YazarCompose: ")
                        // This line runs for every mode, including the unmatched one that only
                        // logs, so the panel hides and the scroll runs even then.
                        writerState.isInputVisible.value = false
                        val scroller = view as ScrollState
                        (callback as CoroutineScope).launch { ScrollUpdateCoroutine(scroller) }
                    }
                }
            }
            1 -> {
                val holder = stateHolder as ValueHolder
                var changed = false
                // The matcher is compared by identity and the key by equality. Registry, value and
                // inputs are replaced without counting as a change.
                if (holder.matcher !== handler as FilterMatcher) {
                    holder.matcher = handler as FilterMatcher
                    changed = true
                }
                if (holder.key != callback as String) {
                    holder.key = callback as String
                    changed = true
                }
                holder.registry = context as ValueRegistry
                holder.value = items
                holder.inputs = view as Array<Any?>
                // A changed matcher or key drops the old entry and registers again.
                if (holder.entry != null && changed) {
                    holder.entry!!.close()
                    holder.entry = null
                    holder.register()
                }
            }
            else -> {
                // One id is created per invoke and passed with every dispatched action, which ties
                // them into one batch.
                val batchId = ComposeUtils.randomId("randomUUID().toString()")
                val actions = ErrorReporter.collectActions(
                    items as List<*>,
                    stateHolder as ValueResolver) as List<ActionItem>
                for (action in actions) {
                    val triggerType = context as String
                    val eventModel = handler as ActionDispatcher
                    eventModel.actionHandler.handleAction(action, stateHolder as ValueResolver)
                    // The five listed trigger names pass through unchanged. Any other name, such
                    // as swipe, becomes external.
                    val eventType = when (triggerType) {
                        "click", "double_click", "long_click", "focus", "blur" -> triggerType
                        else -> "external"
                    }
                    eventModel.dispatch(
                        callback as HostView,
                        stateHolder as ValueResolver,
                        action,
                        eventType,
                        batchId)
                }
            }
        }
    }

    /**
     * Kind 2 stores resolver in stateHolder, triggerType in context, dispatcher in handler and
     * hostView in callback.
     */
    constructor(
        items: List<*>,
        resolver: ValueResolver,
        triggerType: String,
        dispatcher: ActionDispatcher,
        hostView: HostView,
        view: View,
    ) : this(
        resolver,
        triggerType,
        dispatcher,
        hostView,
        items,
        view,
        2,
    )
}
