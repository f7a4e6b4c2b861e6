/*
 * Shows a short toast with the generic something-went-wrong message from the given context's
 * resources.
 */
package com.galdavex.android.utils

import android.content.Context
import android.widget.Toast
import com.galdavex.android.R

private fun showSaveErrorToastAfterWrite(context: Context?) {
    Toast.makeText(
        context,
        context?.getString(R.string.something_went_wrong),
        Toast.LENGTH_SHORT
    ).show()
}
