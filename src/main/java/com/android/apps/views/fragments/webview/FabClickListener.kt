/*
 * Click handler that runs inside WebViewFragment.handlePermission and works with the fragment's
 * view model and the default preferences.
 */
package com.android.apps.views.fragments.webview

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.android.apps.utils.prefs.Preferences

class FabClickListener(private val fragment: WebViewFragment) : View.OnClickListener {

    // With storage permission, downloads the selected video unless the download limit is reached.
    override fun onClick(v: View) = fragment.handlePermission {
        with(fragment) {
            val preferences = Preferences.INSTANCE.default
            // With a stored count of 0 to 4, the download runs and updateDownloadCount is called;
            // at 5 or more, the popup shows instead.
            if (preferences.getDownloadCount() >= DOWNLOAD_LIMIT) {
                showLimitReachPopup()
            } else {
                ViewModelProviders.of(this).get(WebViewFragmentViewModel::class.java).downloadSelectedVideo()
                preferences.updateDownloadCount()
            }
        }
    }

    companion object {
        const val DOWNLOAD_LIMIT = 5
    }
}
