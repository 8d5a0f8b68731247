/*
 * Holds a video's URL and poster, which clear() blanks in place; isEmpty() checks only the URL.
 */
package com.android.apps.components.webview

data class VideoElement(
        private var url: String,
        private var poster: String) {

    companion object {
        fun empty() = VideoElement("", "")
    }

    fun clear() {
        url = ""
        poster = ""
    }

    fun getPoster() = poster

    fun getUrl() = url

    fun isEmpty() = url.isEmpty()
}
