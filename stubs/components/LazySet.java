// Stands for Firebase components' lazy set (package-private in the served library): its providers until the set is built.
package components;

import com.google.firebase.inject.Provider;
import java.util.HashSet;
import java.util.Set;

public class LazySet {
    public final Set<Provider<Object>> providers = new HashSet<>();
    public volatile Set<Object> actualSet;
}
