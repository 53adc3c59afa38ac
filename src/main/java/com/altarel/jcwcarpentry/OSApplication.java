/*
 * Starts the OneSignal push SDK once, when the app process is created.
 */
package com.altarel.jcwcarpentry;

import android.app.Application;

import com.onesignal.OneSignal;

public class OSApplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        OneSignal.startInit(this).init();
    }
}
