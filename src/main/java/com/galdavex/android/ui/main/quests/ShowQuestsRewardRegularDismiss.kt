/*
 * Returns the dialog's dismissAllowingStateLoss as a callable for closing it.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dialog.BaseDialogFragment

internal fun showQuestsRewardRegularDismiss(manager: BaseDialogFragment) = manager::dismissAllowingStateLoss
