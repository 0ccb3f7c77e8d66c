// Stand-in for the IronSource mediation SDK, an ad service that no registry here serves. It keeps
// only the calls the screens make: no key check, no network and no ads. Loading reports back on the
// main looper as the SDK does, and loadBanner and showInterstitial each log one line (tag IronSource).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {

    private static final String TAG = "IronSource";

    private static InterstitialListener interstitialListener;

    public static void init(Activity activity, String appKey) {
    }

    public static void setMetaData(String key, String value) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        Log.i(TAG, "loadBanner");
    }

    /** The ready callback reaches the listener that is set when the main looper runs it. */
    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void showInterstitial() {
        Log.i(TAG, "showInterstitial");
    }
}
