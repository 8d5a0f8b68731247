/*
 * Realm object whose only field is an ordered list of download refs.
 */
package com.android.apps.realm.model

import io.realm.RealmList
import io.realm.RealmObject

open class RealmDownloadQueue : RealmObject() {
    var items: RealmList<RealmDownloadRef> = RealmList()
}
