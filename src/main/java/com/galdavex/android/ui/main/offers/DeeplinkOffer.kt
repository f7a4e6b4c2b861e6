package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.CommandData

/** A deeplink command's data (its link and campaign) as the Offers tab decodes it from Command.value. */
internal typealias DeeplinkOffer = CommandData
