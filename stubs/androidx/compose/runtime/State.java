// Stand-in for Jetpack Compose's runtime (see README): a value that can be read. Declared in Java so
// that the tree's callers can use both `value` and `getValue()`.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
