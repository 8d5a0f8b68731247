package com.android.apps.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Metadata;

@Metadata(d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u0011\u0010\u0006\u001a\u00020\u00078F\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\t\u00a8\u0006\u000e"}, d2 = {"Lcom/android/apps/utils/prefs/Preferences;", "", "()V", "PREFIX", "", "PREFS_NAME_DEFAULT", "default", "Landroid/content/SharedPreferences;", "getDefault", "()Landroid/content/SharedPreferences;", "inject", "", "context", "Landroid/content/Context;", "app_release"}, mv = {1, 1, 15})
public final class Preferences {
    public static final String PREFIX = "com.android.apps.utils.prefs";
    private static final String PREFS_NAME_DEFAULT = "com.android.apps.utils.prefs.default";
    public static final Preferences INSTANCE = new Preferences();

    public final SharedPreferences getDefault() {
        SharedPreferences preferences = PreferencesExtensionsKt.prefsDefault;
        // inject() has to run before the default preferences are read
        if (preferences == null) {
            throw new IllegalAccessError("");
        }
        return preferences;
    }

    public final void inject(android.content.Context context) {
        PreferencesExtensionsKt.prefsDefault = PreferencesExtensionsKt.prefs(context, PREFS_NAME_DEFAULT);
    }

    private Preferences() {
        super();
    }
}
