package com.android.apps.components.webview

import android.content.Context
import android.util.AttributeSet

/**
 * The InteractiveWebView of the browser page, taking part in nested scrolling with its parent.
 */
class NestedScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : InteractiveWebView(context, attrs) {
    init {
        // This lets the view start nested scrolling with a parent that supports it.
        isNestedScrollingEnabled = true
    }
}
