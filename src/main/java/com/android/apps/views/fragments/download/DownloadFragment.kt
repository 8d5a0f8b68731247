/*
 * Lists downloaded videos from a Realm-backed queue, but only while read and write external
 * storage permissions are held. initialize shows the list and continues base setup when both are
 * granted; otherwise it shows an error layout whose button starts a permission request. A denial
 * may lead to a dialog that opens the system app-details screen, and returning from that screen
 * checks permissions again. load picks the list or an empty state from the adapter's row count,
 * and the Realm instance opened lazily is closed in onDestroy.
 */
package com.android.apps.views.fragments.download

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.apps.R
import com.android.apps.extensions.onConfirmed
import com.android.apps.realm.model.RealmDownloadQueueKt.getDownloadQueue
import com.android.apps.utils.confirm
import com.android.apps.utils.permission.Permissions
import com.android.apps.views.fragments.BaseFragment
import com.android.apps.views.fragments.download.adapter.DownloadItemAdapter
import io.realm.Realm
import kotlinx.android.synthetic.main.fragment_download.view.*

class DownloadFragment : BaseFragment() {
    companion object {
        const val REQUEST_READ_PERMISSION_SETTING = 962
    }

    // Opened on first access; if nothing used it before onDestroy, the close there opens an
    // instance only to close it.
    private val realm by lazy { Realm.getDefaultInstance() }
    private lateinit var itemAdapter: DownloadItemAdapter

    override fun initialize() {
        when {
            // When permissions are missing, base setup is skipped here and runs only after a later
            // grant in requestPermission.
            Permissions.isGranted(context!!, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE) -> {
                showContent()
                super.initialize()
            }
            else -> showErrorLayout()
        }
    }

    override fun initialVariable() {
        super.initialVariable()
        // The !! throws at this point if no queue is returned, rather than later inside the
        // adapter.
        itemAdapter = DownloadItemAdapter(getDownloadQueue(realm)!!)
    }

    override fun initialViewComponent() {
        super.initialViewComponent()
        with(view!!.recyclerview_items) {
            adapter = itemAdapter
        }

        with(view!!.recyclerview_items) {
            layoutManager = LinearLayoutManager(this@DownloadFragment.context, RecyclerView.VERTICAL, false)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_download

    // isFailedFromPopup is true only after returning from the settings screen, so a denial then
    // shows the error layout instead of offering settings again, which avoids looping between
    // dialog and settings.
    private fun requestPermission(isFailedFromPopup: Boolean = false) {
        // A grant runs base initialization as initialize would; a denial hands over to
        // handleOnFailed.
        Permissions.Builder(context!!)
                .permission(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .ensure()
                .requestIfFailed()
                .onGranted { _, _ -> super.initialize() }
                .onDenied { _, _ -> handleOnFailed(isFailedFromPopup) }
                .check()
    }

    // When the system will no longer show the permission prompt, offer to open the app settings instead
    private fun handleOnFailed(failedFromPopup: Boolean) {
        // shouldShowRequestPermissionRationale is false after a permanent denial, when the system
        // prompt will not appear again.
        val rationaleHidden = !ActivityCompat.shouldShowRequestPermissionRationale(activity!!, READ_EXTERNAL_STORAGE)

        // Example: a denial with the rationale hidden, from the error button, gives false and
        // true, so the dialog shows; any other case shows the error layout.
        if (!failedFromPopup && rationaleHidden) {
            val dialog = context!!.confirm(getString(R.string.text_permission_needed), getString(R.string.text_app_require_some_permission))
            dialog.onConfirmed { openSettingApps() }
            dialog.show()
        } else {
            showErrorLayout()
        }
    }

    private fun openSettingApps() {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)

        with(intent) {
            data = Uri.fromParts("package", "video.downloader.for.tiktok", null)
            // Started for a result so onActivityResult can check permissions again once the user
            // comes back.
            startActivityForResult(this, REQUEST_READ_PERMISSION_SETTING)
        }
    }

    override fun load() {
        when {
            // With no downloaded items the empty layout's Refresh button calls load again.
            // The adapter always counts the ad row, so only more than one row means downloads.
            itemAdapter.itemCount > 1 -> showContent()
            else -> showEmpty()
        }
    }

    private fun showContent() {
        view!!.progress_layout_fragment.showContent()
    }

    private fun showEmpty() {
        // Refresh runs load again, which shows the list once the adapter has more than one row.
        view!!.progress_layout_fragment.showError(R.drawable.ic_inbox_white_48dp, "No item available", "Oops! You have no video downloaded. Let's download something", "Refresh", View.OnClickListener {
            load()
        })
    }

    private fun showErrorLayout() {
        view!!.progress_layout_fragment.showError(R.drawable.ic_warning_white_36dp,
                getString(R.string.text_permission_needed),
                getString(R.string.text_app_require_some_permission),
                "Check permission",
                View.OnClickListener {
                    requestPermission()
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code is ignored, because the permission state is checked again directly.
        if (requestCode == REQUEST_READ_PERMISSION_SETTING) {
            requestPermission(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }
}
