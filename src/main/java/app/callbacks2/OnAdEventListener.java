/*
 * Callback interface that hands a single DivTabsAdapter value to a listener.
 */
package app.callbacks2;

public interface OnAdEventListener {
    void onAdEvent(DivTabsAdapter event);
}
