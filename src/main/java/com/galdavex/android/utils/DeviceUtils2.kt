/*
 * Holds device helpers: turning the display rotation into an orientation constant, checking
 * whether a package can be looked up, probing for emulator files, and opening a URI with fallback
 * dialogs. The helpers share no state. Failures become default return values or dialogs rather
 * than thrown errors.
 */
package com.galdavex.android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.Surface
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.galdavex.android.manager.DialogManager
import java.io.File
import timber.log.Timber
import app.webview.BaseDialogFragment2
import com.galdavex.android.manager.GeneralErrorSheet
import app.webview.WebViewCompanion

/**
 * A null activity returns SCREEN_ORIENTATION_UNSPECIFIED before the when runs. Otherwise the
 * rotation picks the constant, so ROTATION_270 gives SCREEN_ORIENTATION_REVERSE_LANDSCAPE.
 */
fun getDisplayOrientation(activity: Activity?): Int {
    return when (
        activity?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and above the activity's display may be null, in which case rotation 0
                // is assumed and the result is portrait.
                it.display?.rotation ?: Surface.ROTATION_0
            } else {
                @Suppress("DEPRECATION")
                it.windowManager.defaultDisplay.rotation
            }
        } ?: return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    ) {
        Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}

/**
 * Any exception from getPackageInfo, including the not-found case, yields false. Reaching the line
 * after the lookup means the package was found.
 */
fun Context.isPackageInstalled(packageName: String): Boolean = try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, 0)
    }
    true
} catch (e: Exception) {
    false
}

fun isEmulator(): Boolean {
    val knownFilePaths = listOf(
        arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd"),
        arrayOf("/dev/socket/qemud", "/dev/qemu_pipe"),
        arrayOf(
            "ueventd.android_x86.rc",
            "x86.prop",
            "ueventd.ttVM_x86.rc",
            "init.ttVM_x86.rc",
            "fstab.ttVM_x86",
            "fstab.vbox86",
            "init.vbox86.rc",
            "ueventd.vbox86.rc"
        ),
        arrayOf("fstab.andy", "ueventd.andy.rc"),
        arrayOf(
            "fstab.nox",
            "init.nox.rc",
            "ueventd.nox.rc"
        )
    )
    // Returns true once any group holds one existing path, checking groups in list order and
    // stopping at the first hit.
    return knownFilePaths.any { paths -> anyFileExists(paths) }
}

fun anyFileExists(paths: Array<String>): Boolean {
    return try {
        // An exception while probing ends this group's check with false, and the outer any moves
        // on to the next group.
        paths.any { path -> File(path).exists() }
    } catch (e: Exception) {
        false
    }
}

fun Context.openUri(
    uri: Uri,
    dialogManager: DialogManager,
) {
    // When no activity can handle the URI, a generic cancelable error sheet with no buttons is
    // shown. A SecurityException instead shows the dialog that WebViewCompanion builds from the
    // URI's string.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        Timber.i(e)
        dialogManager.showDialog(
            BaseDialogFragment2.createDefault {
                GeneralErrorSheet(
                    cancelable = true,
                    primaryButton = null,
                    secondaryButton = null
                )(this)
            }
        )
    } catch (e: SecurityException) {
        dialogManager.showDialog(
            WebViewCompanion.newInstance(uri.toString())
        )
    }
}
