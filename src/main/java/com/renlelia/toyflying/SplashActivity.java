/*
 * Shows a full-screen portrait splash ad and then opens UnityPlayerActivity. onCreate starts the
 * ad SDK, sets up the window and layout, and then builds the splash parameters and begins loading.
 * The listener adds the ad view to the container when it is ready and reports a bidding win or
 * loss against otherAdPrice. It moves on when the ad is skipped or finishes, or three seconds
 * after it fails. Every exit goes through JumpToNextActivity, which the isJumped flag limits to
 * one run. A resume that follows a pause also forces the jump.
 */
package com.renlelia.toyflying;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashActivity extends Activity {
    //开屏跳转事件
    private static final int SPLASH_TIME = 3000;
    public boolean canJump = false;
    /**
     * Set in onCreate; serves as the Context for the splash ad object and for the Intent that
     * leaves the screen.
     */
    public static SplashActivity act;
    private static final String TAG = "zzz";

    //VIVO 开屏广告********************
    //开屏id
    public String SplashID;
    //广告对象
    private UnifiedVivoSplashAd vivoSplashAd;
    //开屏容器
    private ViewGroup mContainerView;

    /**
     * The competing bid that handlerBidding compares with the ad's price; as an int field it
     * starts at 0.
     */
    public int otherAdPrice;

    //开屏价格填入框
    private EditText mEtFloorPrice;

    public View SplashAdView;
    public AdParams SplashAdParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //VIVO广告初始化
        initVivoAD();
        // requestWindowFeature has to run before setContentView, because Android rejects it once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash_new);
        // act must be assigned and the layout set before initProtraitParams, which passes act to
        // the ad and looks up views by id.
        act = this;
        initProtraitParams();


    }

    ///vivo初始化
    public void initVivoAD() {
        Log.e(TAG, "VIVO 广告 SDK开始初始化");
        // The custom controller answers true to every capability query and returns null for the
        // IMEI and the location, so this controller supplies neither value.
        VAdConfig vadConfig = new VAdConfig.Builder()
                .setMediaId(Contants.Vivo_AppID)
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }
                })
                .build();
        // A failed init is only logged; onCreate still goes on to request the splash ad.
        VivoAdManager.getInstance().init(getApplication(), vadConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.e(TAG, "VIVO 广告 SDK 初始化成功");
            }

            @Override
            public void failed(VivoAdError errMsg) {
                Log.e(TAG, "VIVO 广告 SDK 初始化失败，错误信息：" + errMsg.toString());
                Log.e(TAG, "若是报超时错误，则检查是否正常出现广告，如无异常，则是正常的");

            }
        });
    }

    public void initProtraitParams() {
        AdParams.Builder builder = new AdParams.Builder(Contants.Vivo_Splansh);
        //自己申请的微信 appid
        builder.setWxAppid("自己媒体申请的微信 appid");
        //设置拉取超时
        builder.setFetchTimeout(SPLASH_TIME);
        builder.setSplashOrientation(2);
        SplashAdParams = builder.build();
        //获取广告加载容器
        mContainerView = findViewById(R.id.container_splash_ad_view);
        //自己媒体填写的底价
        mEtFloorPrice = findViewById(R.id.et_floor_price);
        //初始化广告对象
        vivoSplashAd = new UnifiedVivoSplashAd(act, unifiedVivoSplashAdListener, SplashAdParams);
        //拉取广告
        vivoSplashAd.loadAd();
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.e(TAG, "开屏广告展示成功");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.e(TAG, "开屏广告展示失败");
            // On failure the screen waits SPLASH_TIME (3000 ms) before leaving, so the splash
            // layout stays visible for that time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JumpToNextActivity();
                }
            }, SPLASH_TIME);
        }

        @Override
        public void onAdReady(View adView) {
            Log.e(TAG, "开屏广告加载成功");
            SplashAdView = adView;
            //处理bidding相关逻辑
            if (vivoSplashAd.getPrice() > 0 || !TextUtils.isEmpty(vivoSplashAd.getPriceLevel())) {
                handlerBidding();
            }

            if (SplashAdView != null) {
                //获取开屏广告view添加到容器中
                mContainerView.setVisibility(View.VISIBLE);
                // Clearing the container first keeps a single ad view in it if onAdReady fires
                // again.
                mContainerView.removeAllViews();
                mContainerView.addView(SplashAdView);
            }
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "开屏广告被点击");

        }

        @Override
        public void onAdSkip() {
            Log.e(TAG, "开屏广告被跳过");
            JumpToNextActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.e(TAG, "开屏广告展示结束");
            JumpToNextActivity();
        }
    };

    public boolean isJumped = false;

    /**
     * Skip, time-over, the delayed failure path and onResume can all call this; isJumped makes
     * sure only the first call starts the next activity and finishes this one.
     */
    public void JumpToNextActivity() {
        if (isJumped) {
            return;
        }
        isJumped = true;
        startActivity(new Intent(act, UnityPlayerActivity.class));
        finish();
    }

    private void handlerBidding() {
        if (vivoSplashAd != null) {
            Log.e(TAG, "Vivo广告出价：" + vivoSplashAd.getPrice());
            //动态出价比价
            int winPrice;
            // A win is charged at the lower of otherAdPrice + 1 and the ad's own price. With price
            // 50 and otherAdPrice 0 it sends 1. With price 5 and otherAdPrice 5, winPrice becomes
            // 6 and is capped to 5. A lower price sends a loss with reason 1 and otherAdPrice.
            if (vivoSplashAd.getPrice() >= otherAdPrice) {
                winPrice = otherAdPrice + 1;
                //取推广sdk出价与otherAdPrice+1的较小值
                winPrice = (winPrice <= vivoSplashAd.getPrice()) ? winPrice : vivoSplashAd.getPrice();
                //广告内部归因竞胜上报
                vivoSplashAd.sendWinNotification(winPrice);
            } else {
                //广告内部归因竞败上报
                vivoSplashAd.sendLossNotification(1, otherAdPrice);
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // isForceMain is false on the first resume, so the ad gets to show. After any pause, for
        // example when the user leaves the app or an ad click opens another screen, coming back
        // skips straight to the next activity.
        if (isForceMain) {
            JumpToNextActivity();
        }
    }

    private boolean isForceMain = false;

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }
}
