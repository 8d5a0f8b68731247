/*
 * Builds a three-page pager of web view, downloads and settings fragments and binds it to the
 * bottom navigation. The web view page receives any text clipped into the launching intent and
 * reports clipboard changes back through onChange, which toggles a badge. A back press goes first
 * to the page on screen. pagerAdapter must be assigned in initializeVariable before
 * initializeViewComponent reads it.
 */
package com.android.apps.views.activities.main

import androidx.fragment.app.FragmentManager
import com.android.apps.R
import com.android.apps.components.viewpager.adapter.FragmentContentPagerAdapter
import com.android.apps.extensions.getCurrentFragment
import com.android.apps.extensions.setupWith
import com.android.apps.views.activities.BaseActivity
import com.android.apps.views.fragments.BaseFragment
import com.android.apps.views.fragments.download.DownloadFragment
import com.android.apps.views.fragments.settings.SettingsFragment
import com.android.apps.views.fragments.webview.WebViewFragment
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity(), WebViewFragment.OnClipboardChangeListener {
    private lateinit var pagerAdapter: FragmentContentPagerAdapter

    override fun initializeVariable() {
        val fragmentManager: FragmentManager = supportFragmentManager
        // Array order sets page order: index 0 is the web view, 1 is downloads and 2 is settings.
        val array = arrayOf<BaseFragment>(
                WebViewFragment.getInstance(extractClipDataFromIntent(), this),
                DownloadFragment(),
                SettingsFragment()
        )

        pagerAdapter = FragmentContentPagerAdapter(fragmentManager, array)
    }

    override fun initializeViewComponent() {
        viewpager_main.adapter = pagerAdapter
        // With three pages, a limit of 2 keeps every page alive whichever one is shown, so
        // switching tabs does not rebuild them.
        viewpager_main.offscreenPageLimit = 2
        bottom_navigation.setupWith(viewpager_main)
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onBackPressed() {
        val fragment = getCurrentFragment()

        // The page returns true when it has not consumed the press, and only then does the default
        // back handling run.
        if (fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    private fun extractClipDataFromIntent(): String {
        return with(this.intent) {
            when {
                // Only the first clip item is read, and a null intent, missing clip data, zero
                // items or non-text item each give an empty string.
                this != null -> clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString() ?: ""
                else -> ""
            }
        }
    }

    private fun getCurrentFragment(): BaseFragment {
        // The pager's own fragment for the page, so the back press reaches the visible page even
        // after a recreate, when the pages are restored and not the ones built in initializeVariable.
        return viewpager_main.getCurrentFragment() as BaseFragment
    }

    override fun onChange(text: String) {
        when {
            // Empty text clears the trending tab's badge; any other text shows it, reusing a badge
            // that already exists.
            text.isEmpty() -> bottom_navigation.removeBadge(R.id.menu_navigation_trending)
            else -> bottom_navigation.getOrCreateBadge(R.id.menu_navigation_trending)
        }
    }

    override val enablePressAgainToExit: Boolean
        get() = true
}
