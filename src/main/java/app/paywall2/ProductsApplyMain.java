/*
 * Coroutine body that writes a debug log line and then hands a captured product list to
 * PaywallManager's main screen. No step suspends; it returns Unit after the single call.
 */
package app.paywall2;

import app.paywall.PaywallManager;

import android.util.Log;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProductsApplyMain extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw product list captured when the coroutine is built.
     */
    public final /* synthetic */ List $products;

    public ProductsApplyMain(List list, Continuation continuation) {
        super(2, continuation);
        this.$products = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Fresh instance per start, sharing the same list and bound to the supplied continuation.
        return new ProductsApplyMain(this.$products, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductsApplyMain) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any log or write happens.
        ResultKt.throwOnFailure(obj);

        Log.d("ContentValues", "Succes products hazır prepareAdapty:");
        PaywallManager.mainScreen.setProducts(this.$products);

        return Unit.INSTANCE;

    }

}
