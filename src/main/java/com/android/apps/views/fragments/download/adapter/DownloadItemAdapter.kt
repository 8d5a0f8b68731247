/*
 * Lists the downloads of one queue in a RecyclerView, sorted by video title in descending order,
 * with a single native ad row placed among them. A live Realm query supplies the rows, and the
 * adapter listens to it. Each change set becomes row notifications, with item indices shifted past
 * the ad slot. Tapping a row plays a finished download or offers to delete a failed one, the
 * action button renames a finished video's file, and the cancel button hands the reference to the
 * work manager. The listener is added on construction and removed when the adapter is detached
 * from its RecyclerView.
 */
package com.android.apps.views.fragments.download.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.apps.R
import com.android.apps.databinding.ItemDownloadBinding
import com.android.apps.extensions.AdsManager
import com.android.apps.extensions.onConfirmed
import com.android.apps.extensions.px
import com.android.apps.realm.model.RealmDownloadQueue
import com.android.apps.realm.model.RealmDownloadRef
import com.android.apps.utils.confirm
import com.android.apps.utils.workermanager.WorkerManager
import com.android.apps.views.activities.player.PlayerActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import io.realm.Sort
import java.io.File
import java.util.UUID

class DownloadItemAdapter(queue: RealmDownloadQueue) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OrderedRealmCollectionChangeListener<RealmResults<RealmDownloadRef>> {

    /**
     * These values are returned by getItemViewType and checked in onCreateViewHolder to choose the
     * holder class.
     */
    companion object {
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_AD = 2
    }

    /**
     * This live, sorted view of the queue's items is what every row lookup, index search and
     * player list reads from.
     */
    private val items = queue.items.sort("video.title", Sort.DESCENDING)

    init {
        // Registering here starts change notifications as soon as the adapter exists; the matching
        // removal is in onDetachedFromRecyclerView.
        items.addChangeListener(this)
        // Stable ids come from getItemId, which derives an id for each item from its UUID and
        // gives the ad row a fixed one.
        setHasStableIds(true)
    }

    private fun cancelDownload(ref: RealmDownloadRef) {
        WorkerManager.INSTANCE.cancelWork(ref)
    }

    private fun createOnActionClickListener(ref: RealmDownloadRef) =
        View.OnClickListener {
            // Rename is offered only for finished downloads; a tap in any other state does
            // nothing.
            if (ref.refState != RealmDownloadRef.State.FINISHED) {
                return@OnClickListener
            }

            showPopupRename(it.context, ref)
        }

    private fun createOnCancelClickListener(ref: RealmDownloadRef) =
        View.OnClickListener {
            cancelDownload(ref)
        }

    private fun createOnClickItemListener(ref: RealmDownloadRef) =
        View.OnClickListener {
            // Finished items open the player and failed ones ask for deletion; items in any other
            // state ignore the tap.
            when (ref.refState) {
                RealmDownloadRef.State.FINISHED -> startPlayerActivity(it.context, ref)
                RealmDownloadRef.State.ERROR -> showDeleteItemConfirmPopup(it.context, ref)
                else -> {
                }
            }
        }


    private fun deleteItem(ref: RealmDownloadRef) {
        // The path is read from the video record, so the file is removed before that record is
        // deleted; with no video, only the reference is deleted.
        ref.video?.let { video ->
            val file = File(video.uri)
            if (file.exists()) {
                file.delete()
            }

            video.delete()
        }

        // No row is notified here, so any row update has to come from onChange.
        ref.delete()
    }

    // Positions after the ad slot are shifted by one.
    private fun getItem(i: Int): RealmDownloadRef? {
        if (isPositionViewTypeAd(i)) {
            return null
        }

        // With five items, itemCount is 6 and the ad is row 3, so rows 0 to 2 give items 0 to 2
        // and rows 4 and 5 give items 3 and 4. With two items, the ad is row 2 and rows 0 and 1
        // map directly.
        return if (itemCount < 3 || i < 3) {
            items[i]
        } else {
            items[i - 1]
        }
    }

    // Rows from the ad slot on show the item one index back, so item index k sits at row k + 1.
    private fun positionOf(index: Int) = if (index < 3) index else index + 1

    // The ad sits at position 3, or at the end when the list is shorter.
    private fun isPositionViewTypeAd(i: Int): Boolean {
        // itemCount includes the ad, so with at most two items the ad is last; with no items the
        // ad is the only row, at position 0.
        return if (itemCount <= 3) {
            i == itemCount - 1
        } else {
            i == 3
        }
    }

    private fun rename(ref: RealmDownloadRef, newName: String) {
        // The assertion throws when the reference has no video, while a missing file ends the
        // rename without any change.
        val uri = ref.video?.uri!!
        val file = File(uri).takeIf { it.exists() } ?: return

        // The target stays in the same directory as the old file. An existing file of that name is
        // not overwritten, and a failed rename leaves the uri and title as they are too.
        val targetFile = File(file.parent, newName)
        if (targetFile.exists() || !file.renameTo(targetFile)) return
        ref.video?.updateUri(targetFile.absolutePath)
        ref.video?.updateTitle(targetFile.nameWithoutExtension)

        // The row is found again through the live list and mapped past the ad slot.
        notifyItemChanged(positionOf(items.indexOf(ref)))
    }

    private fun showDeleteItemConfirmPopup(context: Context, ref: RealmDownloadRef) {
        val dialog = context.confirm("Delete item", "Do you want to delete this item?")
        dialog.onConfirmed {
            deleteItem(ref)
        }
        dialog.show()
    }

    private fun showPopupRename(context: Context, ref: RealmDownloadRef) {
        val text = AppCompatEditText(context).apply {
            hint = "Video name"
            // The field starts with the current title; after an earlier rename that title lacks
            // the extension, which the Rename button adds back.
            setText(ref.video!!.title)
        }

        AlertDialog.Builder(context).apply {
            setTitle("Rename video")
            setMessage("Enter new name of video")

            // A name not ending in .mp4 gets it appended, so clip becomes clip.mp4 and clip.mp4
            // stays as it is.
            setPositiveButton("Rename") { _, _ ->
                val title = text.text.toString().let { name ->
                    if (!name.endsWith(".mp4")) {
                        "$name.mp4"
                    } else {
                        name
                    }
                }

                rename(ref, title)
            }

            setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            setView(text)
            show()
        }

        (text.layoutParams as ViewGroup.MarginLayoutParams).setMargins(20.px.toInt(), 0, 20.px.toInt(), 0)
        text.requestLayout()
    }


    private fun startPlayerActivity(context: Context, ref: RealmDownloadRef) {
        // The index is counted among finished items only, matching the uri list passed next. With
        // rows A (error), B (finished) and C (finished), tapping C starts the player at index 1.
        val index = items.filter { it.refState == RealmDownloadRef.State.FINISHED }
            .indexOf(ref)

        PlayerActivity.start(context, index, *items.filter { it.refState == RealmDownloadRef.State.FINISHED }
            .map { it.video?.uri!! }
            .toTypedArray())
    }


    override fun getItemCount(): Int {
        // The extra row is the ad, so an empty queue still shows one row.
        return items.size + 1
    }

    override fun getItemId(i: Int): Long {
        // An item takes the high 64 bits of its UUID id and the ad takes its layout resource id.
        // Masking with Long.MAX_VALUE clears the sign bit, so no id is negative. UUID.fromString
        // throws on an id that is not in UUID form.
        return (getItem(i)?.let { item ->
            UUID.fromString(item.id).mostSignificantBits
        } ?: R.layout.item_ad.toLong()) and Long.MAX_VALUE
    }

    override fun getItemViewType(i: Int): Int {
        return if (isPositionViewTypeAd(i)) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The holder's current adapter position selects the item, and a null result means the ad
        // row.
        val it = getItem(holder.adapterPosition)
        if (it != null) {
            (holder as ViewHolder).bind(it,
                    createOnClickItemListener(it),
                    createOnActionClickListener(it),
                    createOnCancelClickListener(it))
        } else {
            val context = holder.itemView.context
            // A new ad request is built and sent on every bind of the ad row. The ad is shown only
            // if the inflated view is a UnifiedNativeAdView.
            val adLoader = AdLoader.Builder(context, context.getString(R.string.admob_native_advance))
            adLoader.forUnifiedNativeAd { nativeAd ->
                (holder.itemView as? UnifiedNativeAdView)?.setNativeAd(nativeAd)
            }
            adLoader.build().loadAd(AdsManager.adRequest)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Here i is the view type from getItemViewType, not a position.
        return if (i == VIEW_TYPE_AD) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ad, parent, false)
            AdViewHolder(view)
        } else {
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_download, parent, false))
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // Updates stop once no RecyclerView shows this adapter, and reattaching does not register
        // the listener again.
        items.removeChangeListener(this)
    }

    override fun onChange(t: RealmResults<RealmDownloadRef>, changeSet: OrderedCollectionChangeSet?) {
        // Without a change set there is nothing to map, so every row is redrawn.
        if (changeSet == null) {
            notifyDataSetChanged()
            return
        }

        // For deletions, the adapter has to be notified in reverse order.
        val deletions = changeSet.deletionRanges
        // Removing ranges from the highest index down keeps the lower start indices valid while
        // each one is reported. All ranges index the items; rows from the ad slot on sit one
        // position further down.
        for (i in deletions.indices.reversed()) {
            val range = deletions[i]
            for (k in range.startIndex + range.length - 1 downTo range.startIndex) notifyItemRemoved(positionOf(k))
        }

        val insertions = changeSet.insertionRanges
        for (range in insertions) {
            // Insertions are reported in ascending order after all removals. With five items, an
            // insertion at index 3 is reported at row 4.
            for (k in range.startIndex until range.startIndex + range.length) notifyItemInserted(positionOf(k))
        }

        val changes = changeSet.changeRanges
        for (range in changes) {
            // Changed items are redrawn in place at their mapped rows.
            for (k in range.startIndex until range.startIndex + range.length) notifyItemChanged(positionOf(k))
        }
    }


    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each holder shows one download row; bind hands the item and three listeners to the data
     * binding.
     */
    class ViewHolder(private val binding: ItemDownloadBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RealmDownloadRef, clickItem: View.OnClickListener, actionItem: View.OnClickListener, cancelDownload: View.OnClickListener) {
            binding.apply {
                viewmodel = item
                clickItemListener = clickItem
                clickActionListener = actionItem
                clickCancelListener = cancelDownload
            }.executePendingBindings()
        }

    }
}
