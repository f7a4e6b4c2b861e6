// Stand-in for the Playtime offerwall SDK entry point (io.privonor.sdk.Playtime). No registry serves
// the SDK; it is never initialized here, so asking for its catalog reports it not available.
package io.privonor.sdk

import android.content.Context
import android.content.Intent

object Playtime {
    @JvmStatic
    fun getCatalogIntent(context: Context): Intent =
        throw IllegalStateException("Playtime is not initialized")
}
