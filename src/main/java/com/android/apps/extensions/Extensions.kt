/*
 * Top-level extension helpers for Android views, resources, files, JSON arrays, dialogs, toasts
 * and store or share intents. The functions keep no shared state and need no call order. A few
 * build on each other: setupWith uses getMenuItemPosition to turn a bottom-navigation tap into a
 * pager page, and the readable file size and date helpers wrap getSize, getCreatedDateLong and
 * FORMAT_DATE_FULL. Several helpers catch exceptions and return a fallback value instead: "",
 * "{}", null or 0.
 */
package com.android.apps.extensions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.format.Formatter
import android.view.MenuItem
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.apps.R
import com.android.apps.views.activities.main.MainActivity
import com.crashlytics.android.Crashlytics
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics

import org.json.JSONArray

import java.io.File
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

val FORMAT_DATE_FULL = "HH:mm MMM d, yyyy"


/**
 * Linear search by item id rather than by object identity; yields -1 when no menu item has that
 * id.
 */
fun BottomNavigationView.getMenuItemPosition(menuItem: MenuItem): Int {
    for (i in 0 until menu.size()) {
        if (menu.getItem(i).itemId == menuItem.itemId) {
            return i
        }
    }
    return -1;
}


fun isNotNull(`object`: Any?): Boolean {
    return (`object` != null)
}


fun Context.shareAppLink() {
    // Any exception while building or launching the share chooser is printed and sent to
    // Crashlytics, not rethrown.
    try {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // API 21 and later get FLAG_ACTIVITY_NEW_DOCUMENT; older devices get the deprecated
        // clear-when-task-reset flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        } else {
            @Suppress("DEPRECATION")
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        }

        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=video.downloader.for.tiktok"
        )

        // The analytics event is logged before the chooser starts, so it is recorded even if
        // launching then fails.
        FirebaseAnalytics.getInstance(this).logEvent("share_app", null)
        (this as MainActivity).startActivity(Intent.createChooser(sharingIntent, "Share link!"))
    } catch (e: Exception) {
        e.printStackTrace()
        Crashlytics.logException(e)
    }
}

/**
 * px multiplies by the system display density and dp divides by it; at density 2.0, 8.px is 16f
 * and 8.dp is 4f.
 */
val Int.px: Float
    get() = (this * Resources.getSystem().displayMetrics.density)
val Int.dp: Float
    get() = (this / Resources.getSystem().displayMetrics.density)
val Float.px: Float
    get() = (this * Resources.getSystem().displayMetrics.density)
val Float.dp: Float
    get() = (this / Resources.getSystem().displayMetrics.density)

/**
 * Compares the requested orientation, not the current one, so an unspecified or sensor-driven
 * orientation makes both checks false.
 */
val AppCompatActivity.isPortrait: Boolean
    get() = (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

val AppCompatActivity.isLandscape: Boolean
    get() = (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)


/**
 * A missing file reports size 0.
 */
fun File.getSize(): Long {
    return if (this.exists())
        this.length()
    else
        0
}


/**
 * Returns the fragment the pager shows, the one the adapter keeps for the current position.
 * Throws ClassCastException unless the adapter is a FragmentStatePagerAdapter.
 */
fun ViewPager.getCurrentFragment(): Fragment {
    val currentPosition = this.currentItem
    return (this.adapter as FragmentStatePagerAdapter).instantiateItem(this, currentPosition) as Fragment
}


/**
 * Tapping item i moves the pager to page i with smooth scrolling, only when an adapter exists and
 * has more than i pages; returning true marks the tapped item as selected either way.
 */
fun BottomNavigationView.setupWith(viewPager: ViewPager) {
    setOnNavigationItemSelectedListener { item ->
        val posi = getMenuItemPosition(item)
        if (posi >= 0 && isNotNull(viewPager.adapter) && viewPager.adapter!!.count > posi) {
            viewPager.setCurrentItem(posi, true)
        }

        true
    }
}


/**
 * The receiver is a string resource id; a failed lookup or formatting error yields an empty
 * string.
 */
fun Int.getString(context: Context, vararg args: Any): String {
    try {
        return context.getString(this, *args)
    } catch (ex: Exception) {
        return ""
    }
}

fun JSONArray.forEach(body: (Any) -> Unit) {
    for (obj in (0 until length()).asSequence().map { get(it) }) {
        body.invoke(obj)
    }
}


/**
 * Sets the positive button, labelled with the platform's yes string, and returns the same dialog,
 * so onConfirmed and onDenied can be chained.
 */
fun AlertDialog.onConfirmed (action: () -> Unit):AlertDialog{
    setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.yes)){ dialog :DialogInterface, position: Int ->
        action()
    }

    return this
}
fun AlertDialog.onDenied (action: () -> Unit):AlertDialog{
    setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.no)){ dialog :DialogInterface, position: Int ->
        action()
    }

    return this
}


/**
 * Goes through getSize, so a missing file is shown as a zero size.
 */
fun File.getReadableSize(context: Context): String {
    return Formatter.formatShortFileSize(context, getSize())
}


/**
 * The last-modified time serves as the created date; for a missing file File.lastModified returns
 * 0.
 */
fun File.getCreatedDateLong(): Long {
    return this.lastModified()
}


fun File.getReadableCreatedDate(): String {
    val calendar = Calendar.getInstance()
    calendar.setTimeInMillis(this.getCreatedDateLong())
    // 24-hour time, then abbreviated month, day and year; month names are always English and the
    // default time zone is used.
    val formatter = SimpleDateFormat(FORMAT_DATE_FULL, Locale.ENGLISH)
    return formatter.format(calendar.time)
}


/**
 * Transforms elements in index order and collects them eagerly into a List.
 */
fun <R> JSONArray.map(
    transform: (Any) -> R
): List<R> = (0 until length()).asSequence().map { transform(get(it)) }.toList()


fun Context.readJsonFromAsset(name: String): String {
    try {
        // ".json" is appended to name, and the asset is decoded with the platform default charset.
        val text = InputStreamReader(assets.open("$name.json"), Charset.defaultCharset()).use { reader ->
            reader.readText()
        }
        return text
    } catch (ex: Exception) {
        // A missing asset or read failure yields "{}", which parses as an empty JSON object.
        return "{}"
    }
}

// get context drawable
fun @receiver:DrawableRes Int.getDrawable(context: Context): Drawable? {
    return (try {
        // Any exception, such as an unknown resource id, becomes null.
        ContextCompat.getDrawable(context, this)
    }catch (e: Exception){
        null
    })
}

/**
 * A non-blank message takes precedence; otherwise messageId is shown unless it is -1. With neither
 * set, IllegalArgumentException is thrown.
 */
fun Context.toast(message: String="", messageId: Int = -1) {
    if (!message.isBlank()) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT)
            .show()
    } else {
        when {
            messageId != -1 -> Toast.makeText(
                this,
                messageId,
                Toast.LENGTH_SHORT
            )
                .show()
            else -> {
                throw IllegalArgumentException("You have not set any message.")
            }
        }
    }
}

fun Context.goStore(packageId: String) {
    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageId")
        )
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
    )
}
