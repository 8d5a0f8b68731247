// Stand-in for the interface Realm's annotation processor generates for
// com.android.apps.realm.model.RealmVideo (its field accessors).
package io.realm;

import java.util.Date;

public interface com_android_apps_realm_model_RealmVideoRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$uri();
    void realmSet$uri(String value);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date value);
}
