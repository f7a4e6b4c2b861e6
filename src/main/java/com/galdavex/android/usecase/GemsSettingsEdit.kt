/*
 * A settings transform: invoking it with app settings returns a copy whose gems are replaced by
 * the ones given at construction, with all other fields kept.
 */
package com.galdavex.android.usecase

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.gems.Gems

class GemsSettingsEdit(
    private val gems: Gems,
    private val variant: Int
): (AppSettings) -> AppSettings {
    // Every variant replaces only the stored gems
    override fun invoke(settings: AppSettings) = when (variant) {
        0 -> settings.copy(gems = gems)
        else -> settings.copy(gems = gems)
    }
}
