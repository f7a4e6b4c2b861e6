/*
 * Shows snackbars and toasts on the activity held in the activity field, which has to be set from
 * outside; while it is null, every method returns without showing anything. Both showMessage
 * overloads turn their input into text and pass it to showSnackbar.
 */
package com.galdavex.android.manager

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.network.exceptions.ApiException
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

class SnackbarManager {
    var activity: MainActivity? = null
    var snackbar: Snackbar? = null

    @JvmOverloads
    fun showSnackbar(
        message: String,
        length: Int = 0,
        anchorView: View? = null
    ) {
        val currentActivity = activity
        val lifecycle = currentActivity?.lifecycle

        // DESTROYED ranks below CREATED, so an activity that has been destroyed is refused, as is
        // one that has not yet been created.
        if (lifecycle == null || lifecycle.currentState < Lifecycle.State.CREATED) return

        currentActivity?.let { activity ->
            val anchor = anchorView ?: activity.window?.decorView?.findViewById<View>(android.R.id.content) ?: return

            snackbar = Snackbar.make(anchor, message, length).apply {
                setBackgroundTint(ContextCompat.getColor(activity, R.color.Neutral_1000))
                setTextColor(ContextCompat.getColor(activity, R.color.Neutral_0))

                view
                show()
            }
        }
    }

    fun showToast(
        message: Int,
    ) {
        val currentActivity = activity
        val context = currentActivity ?: return
        val messageString = context.getString(message)

        Toast.makeText(context, messageString, Toast.LENGTH_SHORT).show()
    }

    /** Shows the text [message] names as a snackbar. */
    fun showMessage(@StringRes message: Int) {
        val context = activity ?: return
        showSnackbar(context.getString(message))
    }

    /** Shows what went wrong: the backend's own message for a refused request, else the general error text. */
    fun showMessage(error: Throwable) {
        val context = activity ?: return
        // An ApiException whose message is null also falls back to the general error text.
        showSnackbar((error as? ApiException)?.message ?: context.getString(R.string.error_general_message))
    }
}
