/* Stand-in for the vivo ad SDK: no ad server is reached. */
package com.vivo.mobilead.model;

/** The media's privacy choices: what the SDK may read on the device. */
public interface VCustomController {
    boolean isCanUseWriteExternal();

    boolean isCanUsePhoneState();

    String getImei();

    boolean isCanUseLocation();

    VLocation getLocation();

    boolean isCanUseApplist();

    boolean isCanPersonalRecommend();

    boolean isCanUseImsi();
}
