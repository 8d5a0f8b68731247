/*
 * Turns on JavaScript and installs a client, so each page start goes to the URL listener and each
 * finished page runs a script that looks for the first video element. The bridge posts what the
 * script finds to the video listener. Each listener slot holds one listener, and registering again
 * replaces it.
 */
package com.android.apps.components.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebView that reports each navigation, and the video element of each loaded page through a
 * JavaScript bridge of its own.
 */
@SuppressLint("SetJavaScriptEnabled")
open class InteractiveWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private var onReceivedVideoUrl: OnReceivedVideoUrl? = null
    private var onUrlChange: OnUrlChange? = null

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(VideoBridge(), BRIDGE_NAME)
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                onUrlChange?.onChanged(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The script reports only when currentSrc or src is non-empty, prefers currentSrc,
                // and sends an empty poster when the element has none.
                view.evaluateJavascript(FIND_VIDEO_SCRIPT, null)
            }
        }
    }

    fun registerOnReceiveVideoUrl(listener: OnReceivedVideoUrl) {
        onReceivedVideoUrl = listener
    }

    fun registerOnUrlChangedListener(listener: OnUrlChange) {
        onUrlChange = listener
    }

    inner class VideoBridge {
        // Called by the page script on a background thread: the listener is called on the UI thread.
        @JavascriptInterface
        fun onVideo(url: String, poster: String) {
            post { onReceivedVideoUrl?.onReceive(VideoElement(url, poster)) }
        }
    }

    interface OnReceivedVideoUrl {
        fun onReceive(videoElement: VideoElement)
    }

    interface OnUrlChange {
        fun onChanged(url: String)
    }

    companion object {
        const val BRIDGE_NAME = "VideoBridge"
        /**
         * Built from BRIDGE_NAME, so the script always calls the object registered under that
         * name.
         */
        const val FIND_VIDEO_SCRIPT = "(function() { var video = document.querySelector('video');" +
                " if (video && (video.currentSrc || video.src)) $BRIDGE_NAME.onVideo(video.currentSrc || video.src, video.poster || ''); })()"
    }
}
