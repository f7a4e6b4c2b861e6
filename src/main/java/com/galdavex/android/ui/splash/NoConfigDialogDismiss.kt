/*
 * Returns a callback that calls dismissAllowingStateLoss on this dialog when invoked.
 */
package com.galdavex.android.ui.splash

import app.webview.BaseDialogFragment2

internal fun BaseDialogFragment2.dismissNoConfigAction(): () -> Unit =
    {
        dismissAllowingStateLoss()
    }
