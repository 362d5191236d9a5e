package com.renlelia.toyflying;

/**
 * Ad and analytics identifiers. SplashActivity reads the media id here for SDK init and the splash
 * id as the splash ad placement.
 */
public final class Contants {
    public final static String APP_ID = "YOUR_APP_ID";
    //友盟
    public final static String UMENG_CODE = " ";
    //友盟渠道号
    public final static String UMENG_CHANNEL = "vivo";

    //VIVO广告id
    //VIVO Appid
    public final static String Vivo_AppID = "YOUR_VIVO_MEDIA_ID";
    //VIVO BannerID
    public final static String Vivo_BannerID = "YOUR_VIVO_BANNER_ID";
    //VIVO NativeID
    public final static String Vivo_NativeID= "YOUR_VIVO_NATIVE_ID";
    //VIVO Splansh
    public final static String Vivo_Splansh= "YOUR_VIVO_SPLASH_ID";

    //VIVO VideoID
    public final static String Vivo_VideoID="YOUR_VIVO_VIDEO_ID";
}
