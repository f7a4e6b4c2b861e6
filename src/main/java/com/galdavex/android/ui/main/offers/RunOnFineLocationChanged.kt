/*
 * Saves the fine-location denial flag as the inverse of the grant result.
 */
package com.galdavex.android.ui.main.offers

internal suspend fun OffersViewModel.runOnFineLocationChanged(isGranted: Boolean) {
    dataStore.edit { it.copy(isFineLocationDenied = !isGranted) }
}
