package com.android.apps.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Metadata;

import java.util.Set;

@Metadata(d1 = {"\0(\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\u001a%\u0010\u0002\u001a\u0002H\u0003\"\u0004\b\0\u0010\u0003*\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u0002H\u0003\u00a2\u0006\u0002\u0010\u0007\u001a\u0012\u0010\b\u001a\u00020\u0001*\u00020\t2\u0006\u0010\n\u001a\u00020\u0005\u001a\u001a\u0010\u000b\u001a\u00020\f*\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\r\u001a\u00020\u000e\u001a\u0012\u0010\u000f\u001a\u00020\f*\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u0005\"\u0010\u0010\0\u001a\u0004\u0018\u00010\u0001X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"}, d2 = {"prefsDefault", "Landroid/content/SharedPreferences;", "get", "T", "key", "", "default", "(Landroid/content/SharedPreferences;Ljava/lang/String;Ljava/lang/Object;)Ljava/lang/Object;", "prefs", "Landroid/content/Context;", "name", "put", "", "value", "", "remove", "app_release"}, mv = {1, 1, 15})
public final class PreferencesExtensionsKt {
    static android.content.SharedPreferences prefsDefault;

    public static final android.content.SharedPreferences prefs(android.content.Context $this$prefs,
                                                                java.lang.String name) {
        return $this$prefs.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static final <T extends java.lang.Object>T get(android.content.SharedPreferences $this$get,
                                                         java.lang.String key,
                                                         T defaultValue) {
        Object value = $this$get.getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    @SuppressWarnings("unchecked")
    public static final void put(android.content.SharedPreferences $this$put,
                                 java.lang.String key,
                                 java.lang.Object value) {
        SharedPreferences.Editor editor = $this$put.edit();
        if (value instanceof Integer) {
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Number) value).longValue());
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            // only sets made up entirely of strings are stored
            boolean allStrings = true;
            for (Object element : (Set<?>) value) {
                if (!(element instanceof String)) {
                    allStrings = false;
                    break;
                }
            }
            if (allStrings) {
                editor.putStringSet(key, (Set<String>) value);
            }
        }
        editor.apply();
    }

    public static final void remove(android.content.SharedPreferences $this$remove,
                                    java.lang.String key) {
        $this$remove.edit().remove(key).apply();
    }
}
