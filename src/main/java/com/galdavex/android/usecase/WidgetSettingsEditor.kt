/*
 * Builds a function that PreferenceStore.edit applies to AppSettings, replacing the stored widget
 * dto according to an integer mode.
 */
package com.galdavex.android.usecase

import com.galdavex.android.appwidget.dto.AppWidgetDto
import com.galdavex.android.dto.AppSettings

internal class WidgetSettingsEditor(
    private val mode: Int,
    private val dto: AppWidgetDto
) : (AppSettings) -> AppSettings {
    override fun invoke(settings: AppSettings): AppSettings =
        when (mode) {
            // Mode 0 marks the add as tracked. Modes 1, 2 and any other value store the dto
            // unchanged.
            0 -> settings.copy(appWidgetDto = dto.copy(isWidgetAddTracked = true))
            1 -> settings.copy(appWidgetDto = dto)
            else -> settings.copy(appWidgetDto = dto)
        }
}
