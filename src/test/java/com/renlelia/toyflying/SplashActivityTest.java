package com.renlelia.toyflying;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The app's behaviour, each run from SplashActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static ActivityController<SplashActivity> launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renlelia.toyflying");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    private static void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitForAd() {
        waitMs(UnifiedVivoSplashAd.LOAD_TIME);
    }

    private static String log(String tag) {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.append(item.msg).append('\n');
        }
        return lines.toString();
    }

    private static void assertGameOpenedOnce(SplashActivity act) {
        Intent started = shadowOf(act).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(act.getPackageManager().resolveActivity(started, 0));
        assertNull(shadowOf(act).getNextStartedActivity());
        assertTrue(act.isFinishing());
    }

    private static String bid(int price, String priceLevel, int otherAdPrice) {
        UnifiedVivoSplashAd.price = price;
        UnifiedVivoSplashAd.priceLevel = priceLevel;
        launch().get().otherAdPrice = otherAdPrice;
        ShadowLog.clear();
        waitForAd();
        return log("VivoAdStub");
    }

    @Test
    public void launcherOpensFullScreenPortraitSplashWithItsLayout() {
        SplashActivity act = launch().get();
        assertTrue(act.getApplication() instanceof MyApplication);
        assertTrue(act.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNotEquals(0, act.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, act.getRequestedOrientation());
        assertTrue(act.findViewById(R.id.container_splash_ad_view) instanceof FrameLayout);
        assertTrue(act.findViewById(R.id.et_floor_price) instanceof EditText);
    }

    @Test
    public void sdkStartsThenSplashAdLoads() {
        launch();
        waitForAd();
        assertEquals("init media " + Contants.Vivo_AppID + ", personal recommend true\n"
                + "load splash " + Contants.Vivo_Splansh + ", timeout 3000, orientation 2\n", log("VivoAdStub"));
        assertTrue(log("zzz").contains("VIVO 广告 SDK 初始化成功\n"));
        assertTrue(log("zzz").contains("开屏广告加载成功\n"));
    }

    @Test
    public void readyAdStandsOnceInVisibleContainer() {
        SplashActivity act = launch().get();
        waitForAd();
        ViewGroup container = act.findViewById(R.id.container_splash_ad_view);
        assertTrue(container.isShown());
        assertSame(act.SplashAdView, container.getChildAt(0));
        assertTrue(log("zzz").contains("开屏广告展示成功\n"));
        act.initProtraitParams();
        waitForAd();
        assertEquals(1, container.getChildCount());
        assertSame(act.SplashAdView, container.getChildAt(0));
    }

    @Test
    public void biddingWinsAtMinOfPriceAndOtherPlusOneElseLoses() {
        assertEquals("win 81\n", bid(100, null, 80));
        assertEquals("win 80\n", bid(80, null, 80));
        assertEquals("loss reason 1, price 80\n", bid(50, null, 80));
        assertEquals("loss reason 1, price 80\n", bid(0, "A", 80));
        assertEquals("", bid(0, null, 80)); // last: the stand-in serves no bid again
    }

    @Test
    public void failedAdHoldsSplash3000msThenOpensGame() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        long failedAt = SystemClock.uptimeMillis() + UnifiedVivoSplashAd.LOAD_TIME;
        SplashActivity act = launch().get();
        waitMs(failedAt + 2999 - SystemClock.uptimeMillis());
        assertTrue(log("zzz").contains("开屏广告展示失败\n"));
        assertNull(shadowOf(act).getNextStartedActivity());
        waitMs(1);
        assertGameOpenedOnce(act);
    }

    @Test
    public void skipTwiceOpensGameOnce() {
        SplashActivity act = launch().get();
        waitForAd();
        ((ViewGroup) act.SplashAdView).getChildAt(1).performClick();
        ((ViewGroup) act.SplashAdView).getChildAt(1).performClick();
        assertGameOpenedOnce(act);
    }

    /** Also the README's start command: it logs the run from SDK start to the game screen. */
    @Test
    public void timeOverOpensGameScreen() {
        SplashActivity act = launch().get();
        waitMs(UnifiedVivoSplashAd.LOAD_TIME + UnifiedVivoSplashAd.SHOW_TIME);
        assertTrue(log("zzz").contains("开屏广告展示结束\n"));
        Intent started = shadowOf(act).peekNextStartedActivity();
        assertGameOpenedOnce(act);
        assertTrue(Robolectric.buildActivity(UnityPlayerActivity.class, started).setup().get()
                .getWindow().getDecorView().isShown());
    }

    @Test
    public void resumeAfterAdClickOpensGameButFirstResumeDoesNot() {
        ActivityController<SplashActivity> controller = launch();
        SplashActivity act = controller.get();
        waitForAd();
        assertNull(shadowOf(act).getNextStartedActivity());
        ((ViewGroup) act.SplashAdView).getChildAt(0).performClick();
        assertTrue(log("zzz").contains("开屏广告被点击\n"));
        controller.pause().resume();
        assertGameOpenedOnce(act);
    }
}
