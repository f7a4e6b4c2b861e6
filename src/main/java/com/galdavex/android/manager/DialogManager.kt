package com.galdavex.android.manager

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galdavex.android.dialog.BaseDialogFragment
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows dialogs over the activity in the foreground, which the activities set as they start and
 * resume.
 */
@Singleton
class DialogManager @Inject constructor() {

    @JvmField
    var host: FragmentActivity? = null

    var currentActivity: FragmentActivity?
        get() = host
        set(value) {
            host = value
        }

    val activity: FragmentActivity?
        get() = host

    val activityContext: Context?
        get() = host

    val context: Context?
        get() = host

    fun fragmentManager(): FragmentManager? = host?.supportFragmentManager

    /** A dialog without a tag of its own is tagged with its screen key. */
    fun show(dialog: DialogFragment, tag: String? = null) {
        val fragmentManager = fragmentManager() ?: return
        if (fragmentManager.isStateSaved) return
        dialog.show(fragmentManager, tag ?: (dialog as? BaseDialogFragment)?.screenKey?.getValue())
    }

    fun showDialog(dialog: DialogFragment, tag: String? = null) = show(dialog, tag)

    /** Shown like any other dialog; the level names where the caller ranks it. */
    fun showDialog(dialog: DialogFragment, level: DialogLevel) = show(dialog)

    enum class DialogLevel { Other }

    fun showAlert(text: String) {
        val activity = host ?: return
        AlertDialog.Builder(activity)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun hasDialog(): Boolean =
        fragmentManager()?.fragments?.any { it is DialogFragment && it.isAdded } == true

    fun dismiss(tag: String) {
        (fragmentManager()?.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    fun dismissAllDialogs() {
        fragmentManager()?.fragments?.filterIsInstance<DialogFragment>()?.forEach {
            it.dismissAllowingStateLoss()
        }
    }

    fun dismissAll() = dismissAllDialogs()
}
