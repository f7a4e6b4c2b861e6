// Stand-in for the Playtime SDK's start callback (io.privonor.sdk.PlaytimeInitialisationListener).
package io.privonor.sdk

interface PlaytimeInitialisationListener {
    fun onInitialisationFinished()

    fun onInitialisationError(error: Exception)
}
