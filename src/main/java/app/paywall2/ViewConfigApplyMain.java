/*
 * Coroutine body that logs one debug line and then sets a captured localized AdaptyUI view
 * configuration on PaywallManager's main screen. It runs to the end without suspending and returns
 * Unit.
 */
package app.paywall2;

import app.paywall.PaywallManager;

import android.util.Log;

import com.adapty.ui.AdaptyUI;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewConfigApplyMain extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Localized view configuration captured when the coroutine is built.
     */
    public final /* synthetic */ AdaptyUI.LocalizedViewConfiguration $configuration;

    public ViewConfigApplyMain(AdaptyUI.LocalizedViewConfiguration localizedViewConfiguration, Continuation continuation) {
        super(2, continuation);
        this.$configuration = localizedViewConfiguration;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance over the same configuration for the supplied continuation.
        return new ViewConfigApplyMain(this.$configuration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewConfigApplyMain) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine resumed with a failure, skipping the log and the setter.
        ResultKt.throwOnFailure(obj);

        Log.d("ContentValues", "viewConfigariton hazır prepareAdapty:lazım");
        PaywallManager.mainScreen.setViewConfiguration(this.$configuration);
        return Unit.INSTANCE;

    }

}
