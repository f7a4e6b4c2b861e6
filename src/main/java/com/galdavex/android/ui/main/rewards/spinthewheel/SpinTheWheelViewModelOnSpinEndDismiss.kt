/*
 * Wraps the fragment's dismissAllowingStateLoss as a no-argument callback.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import app.webview.BaseDialogFragment2

internal fun BaseDialogFragment2.dismissDialogAction(): () -> Unit = this::dismissAllowingStateLoss
