/*
 * Runs a pending DEEPLINK command, if any, and asks the fragment to open it. A value that fails to
 * decode leaves deeplinkOffer null.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.CommandType
import com.galdavex.android.extensions.executeCommandIfExists

internal suspend fun OffersViewModel.handleDeeplinkCommand() {
    dataStore.executeCommandIfExists(CommandType.DEEPLINK) { command ->
        setState(
            publicState.value.copy(
                fragmentCommand = OfferFragmentCommand.OPEN_DEEPLINK,
                deeplinkOffer = runCatching { json.decodeFromString<DeeplinkOffer>(command.value) }.getOrNull()
            )
        )
    }
}
