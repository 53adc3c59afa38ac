// Stand-in for the OneSignal push SDK (3.x), which can't be had here: it needs Google Play services
// and the OneSignal push servers. It holds only what OSApplication calls, and init() only logs that
// the app started it; no push service is reached.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal
{
    public static Builder startInit(Context context)
    {
        return new Builder(context);
    }

    public static class Builder
    {
        private final Context context;

        Builder(Context context)
        {
            this.context = context;
        }

        public void init()
        {
            Log.i("OneSignal", "started for " + context.getPackageName());
        }
    }
}
