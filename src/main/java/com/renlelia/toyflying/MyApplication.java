/*
 * Application subclass whose onCreate only calls the superclass, adding nothing else.
 */
package com.renlelia.toyflying;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();


    }
}
