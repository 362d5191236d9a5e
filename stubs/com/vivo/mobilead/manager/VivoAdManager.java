/* Stand-in for the vivo ad SDK: no ad server is reached. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        if (TextUtils.isEmpty(config.mediaId)) {
            callback.failed(new VivoAdError(101, "media id is empty"));
            return;
        }
        Log.i("VivoAdStub", "init media " + config.mediaId
                + ", personal recommend " + config.customController.isCanPersonalRecommend());
        callback.suceess();
    }
}
