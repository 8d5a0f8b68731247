/*
 * Toolbar menu handler for a WebViewFragment. It reads the clipboard link from the fragment's view
 * model and loads it into the page's web view.
 */
package com.android.apps.views.fragments.webview

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.android.apps.R
import com.android.apps.components.webview.NestedScrollWebView

class MenuClickListener(private val fragment: WebViewFragment) : Toolbar.OnMenuItemClickListener {

    // The open-url item loads the clipboard link in the web view, then clears the clipboard.
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_action_open_url) {
            // Returning false leaves other items unhandled here.
            return false
        }
        val url = ViewModelProviders.of(fragment).get(WebViewFragmentViewModel::class.java).clipboardUrl.value
        if (!url.isNullOrEmpty()) {
            fragment.view!!.findViewById<NestedScrollWebView>(R.id.webview_main_fragment).loadUrl(url)
        }
        // The clipboard is cleared even when no url was loaded.
        fragment.clearClipboard()
        return true
    }
}
