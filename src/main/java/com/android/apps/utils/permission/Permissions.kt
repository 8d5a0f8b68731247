package com.android.apps.utils.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// Called with the granted and the denied permissions.
typealias PermissionCallback = (granted: List<String>, denied: List<String>) -> Unit

object Permissions {

    /**
     * Returns true for an empty list, since all() over nothing is true.
     */
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    class Builder(private val context: Context) {
        private var permissions = listOf<String>()
        private var ensureAll = false
        private var requestIfFailed = false
        private var onGranted: PermissionCallback = { _, _ -> }
        private var onDenied: PermissionCallback = { _, _ -> }

        /**
         * This replaces the earlier list rather than adding to it.
         */
        fun permission(vararg permissions: String) = apply { this.permissions = permissions.toList() }

        // Every permission must be granted; otherwise one granted permission is enough.
        fun ensure() = apply { ensureAll = true }

        // Asks the system for the permissions that are not granted yet before answering.
        fun requestIfFailed() = apply { requestIfFailed = true }

        fun onGranted(callback: PermissionCallback) = apply { onGranted = callback }

        fun onDenied(callback: PermissionCallback) = apply { onDenied = callback }

        fun check() {
            // Permissions already granted are dropped, so an empty list means there is nothing to
            // ask for.
            val missing = permissions.filterNot { isGranted(context, it) }
            // Asking needs a FragmentActivity. From any other context, the check answers at once
            // with whatever is missing.
            if (missing.isNotEmpty() && requestIfFailed && context is FragmentActivity) {
                // The callback runs only after the system answers, so check() returns before
                // either callback fires.
                RequestFragment.request(context, missing) { answer(permissions.filterNot { isGranted(context, it) }) }
            } else {
                answer(missing)
            }
        }

        private fun answer(denied: List<String>) {
            // For example, with a and b asked and only a granted, onGranted gets ([a], [b])
            // without ensure() and onDenied gets the same lists with it. An empty permission list
            // reaches onGranted with two empty lists.
            val granted = permissions - denied
            if (denied.isEmpty() || (!ensureAll && granted.isNotEmpty())) {
                onGranted(granted, denied)
            } else {
                onDenied(granted, denied)
            }
        }
    }

    // A fragment without a view that asks the system and tells when it has answered (a cancelled
    // request answers with empty arrays, so the caller reads the grants afresh).
    class RequestFragment : Fragment() {
        private var onResult: (() -> Unit)? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // The fragment removes itself before reporting. State loss is allowed because the
            // answer can arrive after the activity has saved its state.
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            onResult?.invoke()
        }

        companion object {
            /**
             * There is only one request code, but each request uses a fresh fragment, so answers
             * never mix.
             */
            private const val REQUEST_CODE = 7

            fun request(activity: FragmentActivity, permissions: List<String>, onResult: () -> Unit) {
                val fragment = RequestFragment().apply { this.onResult = onResult }
                // commitNow attaches the fragment at once, because requestPermissions needs it
                // attached to the activity.
                activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
                fragment.requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
            }
        }
    }
}
