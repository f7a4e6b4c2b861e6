/*
 * Shows a long toast with the no-app-found message, read from the given context's resources.
 */
package com.galdavex.android.utils

import android.content.Context
import android.widget.Toast
import com.galdavex.android.R

private fun showNoAppFoundToast(context: Context) {
    Toast.makeText(
        context,
        context.getString(R.string.error_no_app_found),
        Toast.LENGTH_LONG
    ).show()
}
