package app.paywall;

import core.DispatchContext;

import support.EventLogger;

import android.content.Context;
import android.util.Log;

import ads.TestSuitManager;

import com.seldatro.english.grammar.MainActivity;
import com.seldatro.english.grammar.MyApp;

import continuations.SuspendContinuation;

import coroutines.CoroutineScope;

import functions.TwoArgFunction;

import lambdas.SuspendBlock;

import state.MutableState;

import suspension.SuspendState;

/**
 * Start-up block: when the state holds true, it updates the splash and ad-screen values and asks
 * the mediation manager to show an ad.
 */
public final class ShowAdOnStartCoroutine extends SuspendBlock implements TwoArgFunction {

    public final MainActivity activity;
    public final Context context;
    public final MutableState state;

    public ShowAdOnStartCoroutine(MainActivity activity, Context context, MutableState state, SuspendContinuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.context = context;
        this.state = state;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new ShowAdOnStartCoroutine(activity, context, state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs on its own new instance, so no continuation is shared between calls.
        return ((ShowAdOnStartCoroutine) create((CoroutineScope) p1, (SuspendContinuation) p2)).invokeSuspend(DispatchContext.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        EventLogger.checkResult(result);

        // The state must hold a Boolean; a null value throws on unboxing here, before any ad work.
        Log.d(activity.logTag, "onCreate: Hello " + ((Boolean) state.getValue()).booleanValue());

        if ((Boolean) state.getValue()) {
            AppStore.showSplashScreen.j(Boolean.FALSE);
            TestSuitManager mediationManager = MyApp.mediationManager;

            String logTag;
            if (mediationManager == null) {
                logTag = activity.logTag;
                Log.d(logTag, "onCreate: null");

            } else {
                logTag = activity.logTag;
                Log.d(logTag, "onCreate: var");

            }

            // Only an activity host can show the start-up ad.
            if (context instanceof MainActivity) {

                // This runs before the manager check, so it happens even when no ad can be
                // requested.
                AppStore.showAdScreen.j(Boolean.TRUE);
                // Read again from MyApp, so a manager assigned after the earlier check is still
                // used; null skips showing.
                mediationManager = MyApp.mediationManager;
                if (mediationManager != null)
                    mediationManager.showAd(activity, activity.lifecycleCallback);
            }
        }

        return DispatchContext.instance;
    }
}
