/*
 * Coroutine body that puts a fetched paywall into PaywallManager's third screen slot and logs one
 * debug line first. Nothing in it suspends; it returns Unit after the write.
 */
package app.paywall2;

import app.paywall.PaywallManager;

import android.util.Log;

import com.adapty.models.AdaptyPaywall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PaywallApplyThird extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Paywall captured at construction and set on the third screen slot.
     */
    public final /* synthetic */ AdaptyPaywall $paywall;

    public PaywallApplyThird(AdaptyPaywall adaptyPaywall, Continuation continuation) {
        super(2, continuation);
        this.$paywall = adaptyPaywall;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh instance with the same captured paywall for the given continuation.
        return new PaywallApplyThird(this.$paywall, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaywallApplyThird) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, leaving the third screen slot unchanged.
        ResultKt.throwOnFailure(obj);
        Log.d("ContentValues", "hazır prepareAdapty:");
        PaywallManager.thirdScreen.setPaywall(this.$paywall);
        return Unit.INSTANCE;

    }

}
