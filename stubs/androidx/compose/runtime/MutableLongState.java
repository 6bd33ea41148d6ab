// Stand-in for Jetpack Compose's runtime (see README): a writable Long state.
package androidx.compose.runtime;

public interface MutableLongState extends LongState, MutableState<Long> {
    void setLongValue(long value);

    @Override
    default void setValue(Long value) {
        setLongValue(value);
    }
}
