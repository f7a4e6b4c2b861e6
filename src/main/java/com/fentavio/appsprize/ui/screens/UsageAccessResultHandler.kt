/*
 * Handles the answer from a permission prompt. A denial runs the stored callback, while consent
 * opens the system usage access settings for this package. If that launch throws, the error is
 * logged and the shared error state is set to true.
 */
package com.fentavio.appsprize.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.offerwall2.ActiveCampaignList
import app.ui.compose2.AppsPrizeComposables

class UsageAccessResultHandler :
    Function1<Boolean?, Unit> {
    constructor(
        onDenied: Function0<Unit>,
        context: Context,
        permissionError: MutableState<Boolean>
    ) {
        this.onDenied = onDenied
        this.context = context
        this.permissionError = permissionError
    }

    @Override
    override operator fun invoke(granted: Boolean?) {
        // A null result fails the non-null assertion and throws before either branch runs.
        if (!granted!!) {
            onDenied.invoke()
            return
        }
        try {
            val intent = Intent("android.settings.USAGE_ACCESS_SETTINGS")
                .setData(Uri.fromParts("package", context.packageName, null))
            // Uses request code 1; if no activity is found from the context, nothing starts and no
            // error is set.
            ActiveCampaignList.findActivity(context)?.startActivityForResult(intent, 1)
        } catch (e: Exception) {
            AppsPrizeComposables.logError(
                e.localizedMessage ?: "Cannot navigate request stats permissions"
            )
            permissionError.value = true
        }
    }

    private val permissionError: MutableState<Boolean>
    private val onDenied: Function0<Unit>
    private val context: Context
}
