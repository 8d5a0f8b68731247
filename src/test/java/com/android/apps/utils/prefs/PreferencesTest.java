/*
 * Checks the preferences wrapper. getDefault fails until inject sets the default file. put and get
 * round-trip each supported value type, and values of other types are not stored.
 */
package com.android.apps.utils.prefs;

import static com.android.apps.utils.prefs.PreferencesExtensionsKt.*;
import static org.junit.Assert.*;

import android.content.*;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void defaultFailsBeforeInjectAndIsTheInjectedFile() {
    // Clearing the stored default recreates the state before inject.
    prefsDefault = null;
    assertThrows(IllegalAccessError.class, Preferences.INSTANCE::getDefault);
    Preferences.INSTANCE.inject(app);
    // Mode 0 is MODE_PRIVATE.
    assertSame(app.getSharedPreferences(Preferences.PREFIX + ".default", 0), Preferences.INSTANCE.getDefault());
  }

  @Test
  public void putStoresTheSupportedTypesGetFallsBackRemoveDeletes() {
    SharedPreferences p = Preferences.INSTANCE.getDefault();
    // Int, Float, Long, String, Boolean and a string Set each round-trip under the same key.
    for (Object v : new Object[]{7, 1.5f, 9L, "s", true, Set.of("x")}) {
      put(p, "k", v);
      assertEquals(v, get(p, "k", null));
    }
    remove(p, "k");
    assertEquals("d", get(p, "k", "d"));
    put(p, "k", Set.of("x", 1));
    put(p, "k", 2.0);
    // After remove, both the set with a non-string member and the Double are ignored. The key
    // stays absent, so get returns the null default.
    assertNull(get(p, "k", null));
  }
}
