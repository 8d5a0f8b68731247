/*
 * Sets up preferences, the Realm repository and the work manager wrapper once per process, and
 * gives WorkManager a default configuration when it asks for one.
 */
package com.android.apps

import android.app.Application
import androidx.work.Configuration
import com.android.apps.realm.RealmRepository
import com.android.apps.utils.prefs.Preferences
import com.android.apps.utils.workermanager.WorkerManager

class App : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        Preferences.INSTANCE.inject(this)
        RealmRepository.INSTANCE.inject(this)
        WorkerManager.INSTANCE.initialize(this)
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
