/*
 * Stand-in for the vivo ad SDK: no ad server is reached. The ad fails without a network, else is
 * a plain view: the ad (child 0) and a skip button (child 1).
 */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private static final String TAG = "VivoAdStub";
    public static final int LOAD_TIME = 500;
    public static final int SHOW_TIME = 5000;
    /** The served ad's bid: none by default. */
    public static int price;
    public static String priceLevel;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
        timeOver = listener::onAdTimeOver;
    }

    public void loadAd() {
        Log.i(TAG, "load splash " + params.positionId + ", timeout " + params.fetchTimeout
                + ", orientation " + params.splashOrientation);
        handler.postDelayed(() -> {
            NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onAdFailed(new VivoAdError(402, "no network"));
                return;
            }
            View adView = createAdView();
            listener.onAdReady(adView);
            if (adView.isShown()) {
                listener.onAdShow();
                handler.postDelayed(timeOver, SHOW_TIME);
            }
        }, LOAD_TIME);
    }

    private View createAdView() {
        FrameLayout adView = new FrameLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.BLUE);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> listener.onAdClick());
        adView.addView(ad, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        adView.addView(skip, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        return adView;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceLevel() {
        return priceLevel;
    }

    public void sendWinNotification(int price) {
        Log.i(TAG, "win " + price);
    }

    public void sendLossNotification(int reason, int price) {
        Log.i(TAG, "loss reason " + reason + ", price " + price);
    }
}
