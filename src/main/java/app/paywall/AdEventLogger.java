/*
 * Static helpers that report ad load outcomes. Each one writes a debug line and sends a Firebase
 * Analytics event with an empty parameter bundle when the app-wide analytics instance exists. It
 * then writes a further line that depends on the ad type.
 */
package app.paywall;

import android.os.Bundle;
import android.util.Log;

import ads.AdType;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.seldatro.english.grammar.MyApp;

public final class AdEventLogger {

    public static void logAdLoadFailed(AdType adType, String errorMessage) {
        Log.d("ContentValues", "onAdFailedToLoad");
        // Empty bundle, so the event carries only its name.
        Bundle eventParams = new Bundle();
        // Read into a local so the null check and the logEvent call see the same reference; with
        // no analytics instance the event is skipped but every debug line still runs.
        FirebaseAnalytics firebaseAnalytics = MyApp.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("ad_load_fail", eventParams);
        }

        Log.d("ContentValues", String.format("Reason: %s", errorMessage));
        // Only Rewarded and Interstitial get a type line on failure; Banner and any other type add
        // nothing.
        if (adType == AdType.Rewarded) {
            Log.d("ContentValues", "Rewarded failed to load with error");
        } else if (adType == AdType.Interstitial) {
            Log.d("ContentValues", "Interstitial failed to load with error");
        }
    }

    public static void logAdLoaded(AdType adType) {
        Log.d("ContentValues", "onAdLoaded");
        Bundle eventParams = new Bundle();
        FirebaseAnalytics firebaseAnalytics = MyApp.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("ad_loaded", eventParams);
        }

        // Interstitial, Banner and Rewarded each log their name; any other type logs nothing
        // further.
        if (adType == AdType.Interstitial) {
            Log.d("ContentValues", "Interstitial");
        } else if (adType == AdType.Banner) {
            Log.d("ContentValues", "Banner");
        } else if (adType == AdType.Rewarded) {
            Log.d("ContentValues", "Rewarded");
        }
    }
}
