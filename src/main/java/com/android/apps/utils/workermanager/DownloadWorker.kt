/*
 * Background worker that opens its own Realm, looks up the ref by the id in its input data, marks
 * it downloading and streams the remote url into the public Downloads folder. On success it
 * creates a video record for the file, attaches it to the ref and marks the ref finished. An
 * IOException, including a stop during the copy, marks the ref ERROR and fails the work. enqueue
 * builds the one-time request that carries the id.
 */
package com.android.apps.utils.workermanager

import android.content.Context
import android.os.Environment
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.apps.realm.model.RealmDownloadRef
import com.android.apps.realm.model.RealmDownloadRef.State
import com.android.apps.realm.model.RealmDownloadRefKt.getDownloadRef
import com.android.apps.realm.model.RealmVideoKt.createVideo
import io.realm.Realm
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Downloads the remote url of one RealmDownloadRef into external storage, keeping the ref's state
 * and progress up to date. The work is tagged with the ref's id, so WorkerManager.cancelWork stops it.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result = Realm.getDefaultInstance().use { realm ->
        val ref = getDownloadRef(realm, inputData.getString(KEY_REF_ID) ?: "") ?: return Result.failure()
        ref.updateState(State.DOWNLOADING)
        try {
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
            // The file name comes from the ref's creation time in milliseconds; for example, a
            // time of 1500 gives video_1500.mp4.
            val file = File(directory, "video_${ref.createdAt.time}.mp4")
            download(ref, file)
            // download returns early when stopped. The partial file is then deleted, and the stop
            // goes through the IOException branch to mark ERROR.
            if (isStopped) {
                file.delete()
                throw IOException("Download cancelled")
            }
            ref.updateVideo(createVideo(realm, file.nameWithoutExtension, file.absolutePath))
            ref.updateState(State.FINISHED)
            Result.success()
        } catch (e: IOException) {
            ref.updateState(State.ERROR)
            Result.failure()
        }
    }

    private fun download(ref: RealmDownloadRef, file: File) {
        val connection = URL(ref.remoteUrl).openConnection()
        val total = connection.contentLengthLong
        connection.getInputStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(BUFFER_SIZE)
                var done = 0L
                var read = input.read(buffer)
                while (read >= 0 && !isStopped) {
                    output.write(buffer, 0, read)
                    done += read
                    // Stored only when the whole percent moves, so a commit does not follow every read.
                    val progress = if (total > 0) done * 100f / total else 0f
                    if (progress.toInt() != ref.progressByInt) {
                        ref.updateProgress(progress)
                    }
                    read = input.read(buffer)
                }
            }
        }
    }

    companion object {
        const val KEY_REF_ID = "ref_id"
        private const val BUFFER_SIZE = 8 * 1024

        fun enqueue(ref: RealmDownloadRef) {
            val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .setInputData(Data.Builder().putString(KEY_REF_ID, ref.id).build())
                .addTag(ref.id)
                .build()
            WorkerManager.INSTANCE.getInstance().enqueue(request)
        }
    }
}
