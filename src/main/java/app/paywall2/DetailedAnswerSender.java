/*
 * Coroutine body that sends a user message for a detailed answer. It marks the view model as
 * submitting, reloads paywall state and packs the message, language name and premium flag into a
 * History. It then logs two analytics events and enqueues an asynchronous REST call whose callback
 * gets the view model, navigation controller and original message. No call here suspends, so the
 * body runs to the end in one pass and returns Unit.
 */
package app.paywall2;

import app.paywall.PaywallManager;
import androidx.navigation.NavController;

import android.os.Bundle;
import android.util.Log;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.seldatro.english.grammar.MyApp;
import com.seldatro.english.grammar.api.ApiClient;
import com.seldatro.english.grammar.api.History;
import com.seldatro.english.grammar.api.HistoryItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Call;

public final class DetailedAnswerSender extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Message to send; when null, the view model's current input text is sent alone instead.
     */
    public final String message;
    public final NavController navController;
    public final GrammarViewModel viewModel;

    public DetailedAnswerSender(GrammarViewModel viewModel, String message, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance over the same view model, message and controller, bound
        // to the given continuation.
        return new DetailedAnswerSender(this.viewModel, this.message, this.navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body with Unit as the initial result; the first argument must be a
        // CoroutineScope or the cast throws.
        return ((DetailedAnswerSender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any flag is changed.
        ResultKt.throwOnFailure(obj);
        try {
            this.viewModel.isSubmitting.setValue(Boolean.TRUE);
            PaywallManager.reload();
            ParcelableSnapshotMutableState language = (ParcelableSnapshotMutableState) this.viewModel.getLanguageName();
            String message = this.message;
            History history;
            if (message != null) {
                // Append the message to the conversation history and send the whole history
                HistoryItem[] items = (HistoryItem[]) GrammarViewModel.buildHistory(this.viewModel, new HistoryItem(true, message))
                        .toArray(new HistoryItem[0]);
                String value = (String) language.getValue();
                boolean booleanValue = (Boolean) PaywallManager.isPremium.getValue();
                history = new History(items, value, booleanValue);
            } else {
                // No message: the input field's text becomes a one-item history with no earlier
                // turns.
                String value = (String) this.viewModel.inputText.getValue();
                HistoryItem[] items = {new HistoryItem(true, value)};
                String value1 = (String) language.getValue();
                boolean booleanValue = (Boolean) PaywallManager.isPremium.getValue();
                history = new History(items, value1, booleanValue);
            }
            Bundle bundle = new Bundle();
            FirebaseAnalytics analytics = MyApp.firebaseAnalytics;
            if (analytics != null) {
                analytics.logEvent("msg_sent", bundle);
            }
            Bundle bundle1 = new Bundle();
            FirebaseAnalytics analytics1 = MyApp.firebaseAnalytics;
            if (analytics1 != null) {
                analytics1.logEvent("msg_corrector", bundle1);
            }
            Call call = ApiClient.INSTANCE.getRest().detailedAnswer(history);
            // Enqueue returns at once; the reply or a network error goes to the callback, not to
            // the catch below.
            call.enqueue(new com.facebook.internal.ReplyCallback(20, this.viewModel, this.navController, message));
        } catch (Exception e3) {
            // Only a failure thrown while building or enqueueing the request lands here; both
            // flags are reset to false. On success this method leaves isSubmitting true.
            Log.d("TAG", "sendApiCorrector: " + e3.getMessage());
            this.viewModel.isSubmitting.setValue(Boolean.FALSE);
            this.viewModel.isLoading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;

    }

}
