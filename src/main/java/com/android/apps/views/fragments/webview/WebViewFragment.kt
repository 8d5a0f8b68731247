/*
 * A fragment that hosts a web view, tracks the video it reports and shows a download button while
 * a video is selected. Video and URL-change callbacks from the web view write the view model's
 * selected element, and subscribeUI turns that into the button's visibility and a blink. On each
 * resume the clipboard is scanned, and the result drives a toolbar menu item and the external
 * clipboard listener. viewModel must be assigned in initialVariable before subscribeUI or
 * checkClipboard touch it. Storage-permission handling, a download-count preference and a limit
 * popup are public for callers outside this class.
 */
package com.android.apps.views.fragments.webview

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.Observer

import com.android.apps.R
import com.android.apps.components.webview.InteractiveWebView
import com.android.apps.components.webview.NestedScrollWebView
import com.android.apps.components.webview.VideoElement
import com.android.apps.extensions.goStore
import com.android.apps.extensions.load
import com.android.apps.extensions.onConfirmed
import com.android.apps.extensions.onDenied
import com.android.apps.extensions.toast
import com.android.apps.utils.confirm
import com.android.apps.utils.permission.Permissions
import com.android.apps.utils.prefs.Preferences
import com.android.apps.utils.prefs.PreferencesExtensionsKt.get
import com.android.apps.utils.prefs.PreferencesExtensionsKt.put
import com.android.apps.views.fragments.BaseFragment
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.realm.Realm

class WebViewFragment: BaseFragment() {

    /**
     * Set only by getInstance and not kept in arguments, so an instance built any other way keeps
     * it null and onChange calls are skipped.
     */
    private var onClipboardChangeListener: OnClipboardChangeListener? = null
    /**
     * Resolved on first use and then cached, including a null result when the fragment had no
     * context at that moment.
     */
    private val clipboardManager: ClipboardManager? by lazy {
        context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    }

    private lateinit var viewModel: WebViewFragmentViewModel

    // publishes the first clipboard text mentioning tiktok, or an empty string
    private fun checkClipboard(){
        // With no clipboard manager the stored clipboardUrl is left as it was.
        clipboardManager?.let { manager ->
            val url = manager.let { cb ->
                if (cb.hasPrimaryClip())
                    cb
                else
                    null
            }?.primaryClip?.let { clip ->
                var result = ""

                // Items are checked in order and the match is case sensitive, so for ["hello",
                // "see tiktok.com/x"] the second is taken, while "TikTok" alone would not match;
                // items without text are skipped.
                for (i in 0 until clip.itemCount) {
                    val text = clip.getItemAt(i).text?.toString()
                    if (text != null && text.contains("tiktok")){
                        result = text

                        break
                    }
                }

                result
            } ?: ""

            viewModel.clipboardUrl.value = url
        }
    }

    /**
     * Emptying the system clipboard too means the next scan on resume does not publish the same
     * text again, and the empty value hides the open-url menu item through the observer.
     */
    fun clearClipboard() {
        viewModel.clipboardUrl.value = ""
        clipboardManager?.setPrimaryClip(ClipData.newPlainText("", ""))
    }

    /**
     * When the permission is already granted, success runs at once; otherwise this call never
     * invokes success and only opens the confirm dialog.
     */
    fun handlePermission(fromPopup: Boolean = false, success: (() -> Unit)? = null) {
        if (Permissions.isGranted(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            success?.invoke()
        else {
            // True here means the rationale API returned false, which sends a confirmed dialog to
            // the app settings screen instead of a new request.
            val isUserChooseNeverShowAgain = !ActivityCompat.shouldShowRequestPermissionRationale(
                activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            context!!.confirm(
                getString(R.string.text_permission_needed),
                getString(R.string.text_app_require_some_permission)
            ).apply {
                onConfirmed {
                    // With fromPopup false the user goes to settings or a fresh request; with
                    // fromPopup true, as when requestPermission reports a denial, only a toast is
                    // shown, which stops the request from repeating.
                    if (!fromPopup && isUserChooseNeverShowAgain)
                        openSettingApps()
                    else if (!fromPopup)
                        requestPermission()
                    else
                        this@WebViewFragment.context?.let { ctx -> ctx.toast(getString(R.string.text_our_app_require_read_storage_permission)) }
                }
                onDenied {
                    this@WebViewFragment.context?.let { ctx -> ctx.toast(getString(R.string.text_our_app_require_read_storage_permission)) }
                }
                show()
            }
        }
    }

    private fun openSettingApps() {
        startActivityForResult(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The settings screen opened is for the package name written here, not one read
                // from the context.
                data = Uri.fromParts("package", "video.downloader.for.tiktok", null)
            }, 962
        )
    }

    /**
     * A grant runs BaseFragment.initialize; a denial returns to handlePermission as a popup so it
     * ends in a toast.
     */
    private fun requestPermission() {
        Permissions.Builder(context!!)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .ensure()
            .requestIfFailed()
            .onGranted { _, _ -> super.initialize() }
            .onDenied { _, _ -> handlePermission(fromPopup = true) }
            .check()
    }

    fun showLimitReachPopup(){
        context!!.confirm(
            "Limit reached",
            "You have been reached download limit. For unlimited downloads, you can:"
        ).apply {
            // Rating resets the stored download count to 0 and
            // does not add to it.
            setButton(AlertDialog.BUTTON_POSITIVE, "Rate & Review", { _, _ ->
                this@WebViewFragment.context?.let { ctx ->
                    ctx.goStore("video.downloader.for.tiktok")
                }
                // Calls the SharedPreferences extension declared in this class, reachable because
                // this lambda runs inside the fragment.
                Preferences.INSTANCE.default.updateDownloadCount(reset = true)
            })
            show()
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_webview

    /**
     * A missing key yields 0; the !! throws if get returns null anyway.
     */
    fun SharedPreferences.getDownloadCount() = get(this, PREFS_KEY_DOWNLOAD_COUNT, 0)!!

    /**
     * With 4 stored this writes 5; with reset true it writes 0 regardless of the stored value.
     */
    fun SharedPreferences.updateDownloadCount(reset: Boolean = false) =
        put(this, PREFS_KEY_DOWNLOAD_COUNT, if (reset) 0 else getDownloadCount() + 1)

    /**
     * Sets up all view elements and values.
    */
    override fun initialVariable() {
        super.initialVariable()

        // The view model is scoped to this fragment, and its factory receives the default Realm
        // instance.
        viewModel = ViewModelProviders.of(this, WebViewFragmentViewModel.Factory(Realm.getDefaultInstance())).get(WebViewFragmentViewModel::class.java)

        // observe view model data
        subscribeUI()

        // A reported video becomes the selection, which shows the download button through
        // subscribeUI.
        view!!.findViewById<NestedScrollWebView>(R.id.webview_main_fragment)
            .registerOnReceiveVideoUrl(object : InteractiveWebView.OnReceivedVideoUrl{
                override fun onReceive(videoElement: VideoElement) {
                    viewModel.updateSelectedDownloadUrl(videoElement)
                }
            })

        view!!.findViewById<NestedScrollWebView>(R.id.webview_main_fragment)
            .registerOnUrlChangedListener(object : InteractiveWebView.OnUrlChange{
                // Any navigation clears the selection to an empty element, hiding the button until
                // the new page reports a video.
                override fun onChanged(url: String) {
                    viewModel.updateSelectedDownloadUrl(VideoElement.empty())
                }
            })

        // The click listener receives this fragment so it can reach the public methods above.
        view!!.findViewById<FloatingActionButton>(R.id.fab_download).setOnClickListener(FabClickListener(this))

        // inflate toolbar menu
        view!!.findViewById<Toolbar>(R.id.toolbar_fragment_webview).inflateMenu(R.menu.menu_main_toolbar)

        view!!.findViewById<Toolbar>(R.id.toolbar_fragment_webview).setOnMenuItemClickListener(MenuClickListener(this))
        // show ad banner
        view!!.findViewById<AdView>(R.id.ad_view_banner).load()
        // load the url passed in arguments
        arguments?.let { bundle ->
            bundle.getString(ARGS_KEY_URL, "")?.let { str ->
                val shouldLoadUrl = if (str.isEmpty()) null else str

                // A missing or empty url argument loads nothing, leaving the web view on whatever
                // it restores or shows by default.
                shouldLoadUrl?.let { url ->
                    view!!.findViewById<NestedScrollWebView>(R.id.webview_main_fragment).loadUrl(url)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // While the web view has history, back steps through it and returns false; only at its
        // first page is the decision left to BaseFragment.
        if (view!!.findViewById<NestedScrollWebView>(R.id.webview_main_fragment).canGoBack()) {
            view!!.findViewById<NestedScrollWebView>(R.id.webview_main_fragment).goBack()
            return false
        }

        return super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Scanning on each resume picks up text copied in other apps while this screen was in the
        // background.
        checkClipboard()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The web view's history is written into the fragment's bundle and read back in
        // onViewStateRestored when a bundle exists.
        view!!.findViewById<NestedScrollWebView>(R.id.webview_main_fragment).saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let {
            view!!.findViewById<NestedScrollWebView>(R.id.webview_main_fragment).restoreState(savedInstanceState)
        }
    }

    fun subscribeUI() {
        viewModel.selectedDownloadUrl.observe(viewLifecycleOwner, object : Observer<VideoElement> {
            override fun onChanged(element: VideoElement) {
                if (element.isEmpty()){
                    view!!.findViewById<FloatingActionButton>(R.id.fab_download).hide()
                } else {
                    // An already visible button blinks to mark a newly selected video; on first
                    // appearance it is simply shown.
                    if (view!!.findViewById<FloatingActionButton>(R.id.fab_download).isShown) {
                        view!!.findViewById<FloatingActionButton>(R.id.fab_download)
                            .startAnimation(AnimationUtils.loadAnimation(context!!, R.anim.blinking))
                    }
                    view!!.findViewById<FloatingActionButton>(R.id.fab_download).show()
                }
            }
        })

        viewModel.clipboardUrl.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String) {
                // The listener receives every value, including the empty string from a failed scan
                // or clearClipboard.
                onClipboardChangeListener?.onChange(s)
                // The open-url action is offered only while the clipboard held matching text.
                view!!.findViewById<Toolbar>(R.id.toolbar_fragment_webview).menu.findItem(R.id.menu_action_open_url).isVisible = s.isNotEmpty()
            }
        })
    }

    companion object{

        const val PREFS_KEY_DOWNLOAD_COUNT = "com.android.apps.utils.prefs.DownloadCount"

        const val ARGS_KEY_URL = "url"

        /**
         * The default empty withUrl means initialVariable loads no page.
         */
        fun getInstance(withUrl: String = "", clipboardChangeListener: OnClipboardChangeListener): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_KEY_URL, withUrl)
                }

                onClipboardChangeListener = clipboardChangeListener
            }
        }
    }


    /**
     * Receives the clipboard text found on resume, or an empty string when none matched.
     */
    interface OnClipboardChangeListener {
        fun onChange(text: String)
    }

}
