package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.CommandType

internal suspend fun OffersViewModel.handleDeeplinkCommand() {
    preferenceStore.executeCommandIfExists(CommandType.DEEPLINK) { command ->
        setState(
            publicState.value.copy(
                fragmentCommand = OfferFragmentCommand.OPEN_DEEPLINK,
                deeplinkOffer = runCatching { json.decodeFromString<DeeplinkOffer>(command.value) }.getOrNull()
            )
        )
    }
}
