/*
 * Holds the clipboard url and the last video picked from the page. A download adds a new ref to
 * the Realm queue inside one transaction, then schedules a DownloadWorker for it. The Realm comes
 * from the Factory and is closed when the model is cleared.
 */
package com.android.apps.views.fragments.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.apps.components.webview.VideoElement
import com.android.apps.realm.model.RealmDownloadQueueKt.getDownloadQueue
import com.android.apps.realm.model.RealmDownloadRefKt.createDownloadRef
import com.android.apps.utils.workermanager.DownloadWorker
import io.realm.Realm

class WebViewFragmentViewModel(private val realm: Realm) : ViewModel() {
    val clipboardUrl = MutableLiveData<String>()

    private val selectedVideo = MutableLiveData<VideoElement>()
    val selectedDownloadUrl: LiveData<VideoElement>
        get() = selectedVideo

    fun updateSelectedDownloadUrl(videoElement: VideoElement) {
        selectedVideo.value = videoElement
    }

    // The selected video becomes a download of the queue, fetched by a DownloadWorker.
    fun downloadSelectedVideo() {
        // Nothing happens when no video is selected or isEmpty is true for the selected one.
        val video = selectedVideo.value?.takeUnless { it.isEmpty() } ?: return
        realm.beginTransaction()
        val ref = createDownloadRef(realm, video.getUrl(), video.getPoster())
        getDownloadQueue(realm)!!.items.add(ref)
        realm.commitTransaction()
        // Enqueued only after the commit, so the worker's own Realm can find the ref by its id.
        DownloadWorker.enqueue(ref)
    }

    override fun onCleared() {
        realm.close()
    }

    class Factory(private val realm: Realm) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WebViewFragmentViewModel(realm) as T
    }
}
