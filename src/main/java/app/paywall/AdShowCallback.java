/*
 * Ad-show callback tied to the main activity that mirrors whether an ad is on screen into
 * AppStore.showAdScreen and logs under the activity's tag.
 */
package app.paywall;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ads.AdInfo;

import com.cleversolutions.ads.AdCallback;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.seldatro.english.grammar.MainActivity;
import com.seldatro.english.grammar.MyApp;

public final class AdShowCallback implements AdCallback {
    public final MainActivity activity;

    public AdShowCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed show sends an ad_fail_show analytics event when analytics exists, then clears the
     * ad-screen flag.
     */
    public void onAdShownFailed(String error) {
        String logTag = activity.logTag;
        Bundle eventParams = new Bundle();
        FirebaseAnalytics firebaseAnalytics = MyApp.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("ad_fail_show", eventParams);
        }

        MutableLiveData<Boolean> showAdScreen = AppStore.showAdScreen;
        // LiveData.setValue must be called on the main thread, so this callback has to run there.
        showAdScreen.setValue(false);
        Log.d(logTag, "onShowFailed:  show123: " + showAdScreen.getValue());
    }

    public void onAdShown(AdInfo ad) {
        String logTag = activity.logTag;
        MutableLiveData<Boolean> showAdScreen = AppStore.showAdScreen;
        showAdScreen.setValue(true);
        // Stored in whole seconds, not milliseconds: 12,345,678 ms becomes 12,345.
        AppStore.lastAdShownTime = System.currentTimeMillis() / 1000;

        Log.d(logTag, "onShown: show123: " + showAdScreen.getValue() + " ");
    }
}
