/*
 * Builds a composable that reads the widget's Glance preferences state, decodes the stored JSON
 * payload into an AppWidgetDto and hands a status plus a data value to the given content. State is
 * read inside invoke, so each recomposition sees current preferences.
 */
package com.galdavex.android.appwidget

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.currentState
import com.galdavex.android.appwidget.dto.AppWidgetDto
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.dto.UserBalance

fun AppWidgetGetContent1(
    content: @Composable (status: AppWidgetStatus, data: com.microsoft.clarity.Z9.a) -> Unit,
    appWidget: AppWidget
) = object :
    @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        val prefs =
            currentState<Preferences>() as Preferences

        val updatedData = prefs[stringPreferencesKey("pawns_app_widget_data")]
        val isSharing = prefs[booleanPreferencesKey("pawns_app_widget_is_sharing")] ?: false

        val widgetDto: AppWidgetDto? = updatedData?.let {
            // A payload that fails to decode becomes null instead of throwing, and the status
            // choice below reports that case as ERROR.
            runCatching { appWidget.json.decodeFromString<AppWidgetDto>(it) }.getOrNull()
        }

        val data = com.microsoft.clarity.Z9.a(
            widgetDto?.isSharing ?: false,
            widgetDto?.balance ?: UserBalance(),
            widgetDto?.pawns ?: 0,
            widgetDto?.peerServiceState,
            isSharing
        )

        // Order matters: an absent key gives LOGIN, an empty string gives LOADING, text that fails
        // to decode gives ERROR, and a decoded DTO whose isSharing is null or false also gives
        // LOGIN.
        val state = when {
            updatedData == null -> AppWidgetStatus.LOGIN
            updatedData.isEmpty() -> AppWidgetStatus.LOADING
            widgetDto == null -> AppWidgetStatus.ERROR
            (widgetDto.isSharing ?: false).not() -> AppWidgetStatus.LOGIN
            else -> AppWidgetStatus.SUCCESS
        }

        return content(state, data)
    }
}
