package com.android.apps.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

// Builds, without showing, a dialog with a title and a message; callers add the buttons.
fun Context.confirm(title: String, message: String): AlertDialog =
    AlertDialog.Builder(this).setTitle(title).setMessage(message).create()
