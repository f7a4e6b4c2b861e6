/*
 * Adapts a theme collector to receive whole AppSettings values and forwards only each value's
 * appearanceTheme.
 */
package com.galdavex.android.ui.main.profile.settings.preferences

import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.AppearanceTheme
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeMappingCollector(
    private val collector: FlowCollector<AppearanceTheme>,
) : FlowCollector<AppSettings> {

    override suspend fun emit(value: AppSettings) {
        collector.emit(value.appearanceTheme)
    }
}
