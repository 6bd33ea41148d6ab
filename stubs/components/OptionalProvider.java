// Stands for Firebase components' optional provider and lazy set (package-private in the served library): the fields their set and add steps change.
package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider {
    public static final Provider<Object> NOT_PROVIDED = () -> null;
    public Deferred.DeferredHandler<Object> handler;
    public volatile Provider<Object> delegate = NOT_PROVIDED;

    public OptionalProvider(Deferred.DeferredHandler<Object> handler) {
        this.handler = handler;
    }
}
