package com.galdavex.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands links to other apps (browser, store, mail).
 */
object IntentUtils {

    /**
     * Opens [url] in the app that handles it. A failure (no app for the link, a malformed link)
     * goes to [onError] instead of being thrown. Returns whether an activity was started.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String?, onError: ((Exception) -> Unit)?): Boolean {
        return try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            true
        } catch (e: Exception) {
            onError?.invoke(e)
            false
        }
    }
}
