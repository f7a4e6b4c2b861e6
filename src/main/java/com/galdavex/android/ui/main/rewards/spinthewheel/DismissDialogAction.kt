/*
 * Closes a dialog fragment even after its state has been saved.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.fragment.app.DialogFragment

fun DialogFragment.dismissDialog() {
    dismissAllowingStateLoss()
}
