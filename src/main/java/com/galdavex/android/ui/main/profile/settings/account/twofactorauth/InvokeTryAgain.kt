/*
 * Runs the optional retry callback; a null callback does nothing.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

private suspend fun invokeTryAgain(onTryAgainClick: (() -> Unit)?) {
    onTryAgainClick?.invoke()
}
