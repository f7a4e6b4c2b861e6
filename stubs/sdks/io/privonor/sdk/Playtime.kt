// Stand-in for the Playtime offerwall SDK entry point (io.privonor.sdk.Playtime). No registry serves
// the SDK. init keeps the user's options and reports the start finished, so the Playtime offerwall
// shows; this build has no catalog screen, so asking for its catalog reports it not available.
package io.privonor.sdk

import android.content.Context
import android.content.Intent

object Playtime {
    /** The options of the last start, null before one. */
    var options: PlaytimeOptions? = null
        private set

    @JvmStatic
    fun init(context: Context, sdkHash: String, options: PlaytimeOptions, listener: PlaytimeInitialisationListener) {
        if (options.userId.isNullOrBlank()) {
            listener.onInitialisationError(IllegalArgumentException("Playtime needs a user id"))
            return
        }
        this.options = options
        listener.onInitialisationFinished()
    }

    @JvmStatic
    fun getCatalogIntent(context: Context): Intent =
        throw IllegalStateException("Playtime's catalog is not available in this build")
}
