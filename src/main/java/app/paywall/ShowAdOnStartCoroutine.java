/*
 * Suspend lambda that checks a captured Compose state and, when it is true, hides the splash
 * screen and asks the app's mediation manager to show an ad on the main activity. create builds a
 * fresh instance bound to a new continuation, invoke runs that instance's invokeSuspend, and
 * invokeSuspend never suspends, so the work finishes in one step and returns Unit. The activity,
 * context and state are captured by reference and carried into every instance create makes.
 */
package app.paywall;

import kotlin.Unit;

import kotlin.ResultKt;

import android.content.Context;
import android.util.Log;

import ads.TestSuitManager;

import com.seldatro.english.grammar.MainActivity;
import com.seldatro.english.grammar.MyApp;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

public final class ShowAdOnStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public final Context context;
    public final MutableState state;

    public ShowAdOnStartCoroutine(MainActivity activity, Context context, MutableState state, Continuation continuation) {
        // Arity 2: the lambda takes a coroutine scope and a continuation.
        super(2, continuation);
        this.activity = activity;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowAdOnStartCoroutine(activity, context, state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores the scope value; each call runs on a new instance, so the captured fields
        // are shared but continuation state is not.
        return ((ShowAdOnStartCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result; on the first run the
        // argument is Unit, so this passes.
        ResultKt.throwOnFailure(result);

        Log.d(activity.logTag, "onCreate: Hello " + ((Boolean) state.getValue()).booleanValue());

        // The cast unboxes, so a null state value throws NullPointerException; false skips all ad
        // work and leaves the splash flag as it was.
        if ((Boolean) state.getValue()) {
            AppStore.showSplashScreen.setValue(Boolean.FALSE);
            TestSuitManager mediationManager = MyApp.mediationManager;

            String logTag;
            // Both branches only log whether the manager exists yet; the local is reassigned
            // before it is used.
            if (mediationManager == null) {
                logTag = activity.logTag;
                Log.d(logTag, "onCreate: null");

            } else {
                logTag = activity.logTag;
                Log.d(logTag, "onCreate: var");

            }

            // Only an activity host can show the start-up ad.
            if (context instanceof MainActivity) {

                // Set before the show request; when context is not a MainActivity, neither this
                // flag nor any ad request is touched.
                AppStore.showAdScreen.setValue(Boolean.TRUE);
                // Read again from MyApp; if it is still null, showAdScreen stays true and no ad is
                // requested.
                mediationManager = MyApp.mediationManager;
                if (mediationManager != null)
                    mediationManager.showAd(activity, activity.adShowCallback);
            }
        }

        return Unit.INSTANCE;
    }
}
