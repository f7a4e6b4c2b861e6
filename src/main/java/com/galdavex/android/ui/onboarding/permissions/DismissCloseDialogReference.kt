/*
 * Closes a BaseDialogFragment2 with dismissAllowingStateLoss, which permits dismissal after state
 * is saved.
 */
package com.galdavex.android.ui.onboarding.permissions

import app.webview.BaseDialogFragment2

internal fun BaseDialogFragment2.dismissCloseDialog() = dismissAllowingStateLoss()
