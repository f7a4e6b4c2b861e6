package com.galdavex.android.utils

import android.content.Context
import android.widget.Toast
import com.galdavex.android.R

private fun showSaveErrorToast(context: Context?) {
    // Shows the generic something_went_wrong text with a short duration.
    Toast.makeText(
        context,
        context?.getString(R.string.something_went_wrong),
        Toast.LENGTH_SHORT
    ).show()
}
