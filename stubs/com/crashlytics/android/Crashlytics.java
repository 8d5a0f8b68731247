// Stand-in for com.crashlytics.android.Crashlytics (a crash-report service, not served by any
// registry): non-fatal exceptions are only written to the log.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
