// Stand-in for the interface Realm's annotation processor generates for
// com.android.apps.realm.model.RealmDownloadRef (its field accessors).
package io.realm;

import com.android.apps.realm.model.RealmVideo;
import java.util.Date;

public interface com_android_apps_realm_model_RealmDownloadRefRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    float realmGet$progress();
    void realmSet$progress(float value);
    String realmGet$remoteUrl();
    void realmSet$remoteUrl(String value);
    String realmGet$thumbnailUri();
    void realmSet$thumbnailUri(String value);
    int realmGet$state();
    void realmSet$state(int value);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date value);
    RealmVideo realmGet$video();
    void realmSet$video(RealmVideo value);
}
