/* Stand-in for the vivo ad SDK: no ad server is reached. */
package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoSplashAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError adError);

    void onAdReady(View adView);

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}
