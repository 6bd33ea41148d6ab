/*
 * Coroutine body that passes a captured product list to the fourth screen's entry in
 * PaywallManager after one debug log line. It never suspends and returns Unit once the products
 * are set.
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

public final class ProductsApplyFourth extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Product list captured at construction; its element type is not fixed here.
     */
    public final /* synthetic */ List $products;

    public ProductsApplyFourth(List list, Continuation continuation) {
        super(2, continuation);
        this.$products = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance over the same list, bound to the given continuation.
        return new ProductsApplyFourth(this.$products, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductsApplyFourth) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so the products are not set.
        ResultKt.throwOnFailure(obj);

        Log.d("ContentValues", "Succes products hazır prepareAdapty:lazımm");
        PaywallManager.fourthScreen.setProducts(this.$products);
        return Unit.INSTANCE;

    }

}
