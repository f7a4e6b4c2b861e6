/*
 * Pairs the settings' current session, which may be null, with the given offer unchanged, for
 * privonorManagerInit2 to consume.
 */
package com.galdavex.android.manager

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.user.Session

internal fun privonorManagerInit1(settings: AppSettings, offer: Offer): Pair<Session?, Offer> {
    val session = settings.session

    return Pair(session, offer)
}
