/*
 * Emits the deprecation-notice click effect and saves the current time as the notice close time.
 */
package com.galdavex.android.ui.main.offers

import java.time.ZonedDateTime

internal suspend fun OffersViewModel.runOnOsDeprecationNoticeClick() {
    updateState(OffersEffect.OsDeprecationNoticeClicked)
    dataStore.edit { it.withOffersVersionsDeprecationNoticeClosedAt(ZonedDateTime.now()) }
}
