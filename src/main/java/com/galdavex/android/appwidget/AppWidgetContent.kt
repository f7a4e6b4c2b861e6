/*
 * Base for the surveys widgets. It reads a JSON string from the Glance preferences state under
 * AppWidgetWorker's key and decodes it into an AppWidgetDto. It then turns that into a status and
 * display data, which it passes to the layout lambda each subclass gives to Content from its
 * provideContent block.
 */
package com.galdavex.android.appwidget

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.currentState
import com.galdavex.android.appwidget.dto.AppWidgetDto
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.appwidget.worker.AppWidgetWorker
import com.galdavex.android.dto.balance.BalanceData
import kotlinx.serialization.json.Json

abstract class AppWidgetContent : GlanceAppWidget() {

    /**
     * Ignores unknown keys in the stored JSON, so extra fields decode normally instead of sending
     * the widget to ERROR.
     */
    protected val lazyContent = Json { ignoreUnknownKeys = true }

    /**
     * The layouts fit themselves to the widget's own size (WidgetDimensions over LocalSize), so
     * each size the launcher gives is composed.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    @Suppress("FunctionName")
    @Composable
    internal fun Content(content: @Composable (AppWidgetStatus, AppWidgetData) -> Unit) {
        GlanceTheme {
            val json = currentState<Preferences>()[AppWidgetWorker.appWidgetData]
            val data = json
                ?.let {
                    // A decoding failure is caught and becomes null through getOrNull, which the
                    // status check below reports as ERROR rather than throwing during composition.
                    runCatching {
                        lazyContent.decodeFromString(
                            deserializer = AppWidgetDto.serializer(),
                            string = it,
                        )
                    }
                }
                ?.getOrNull()
            val isLoggedIn = data?.isLoggedIn ?: false
            val balance = data?.balanceData ?: BalanceData.DEFAULT
            val surveyAmount = data?.surveyAmount ?: 0
            // No stored value means logged out; an empty one means still loading
            val status = when {
                json == null -> AppWidgetStatus.LOGIN
                json.isEmpty() -> AppWidgetStatus.LOADING
                data == null -> AppWidgetStatus.ERROR
                // A stored isLoggedIn of null or false falls through to LOGIN. For example, valid
                // JSON with isLoggedIn false shows LOGIN, not ERROR.
                isLoggedIn -> AppWidgetStatus.SUCCESS
                else -> AppWidgetStatus.LOGIN
            }
            content(
                status,
                AppWidgetData(
                    isLoggedIn = isLoggedIn,
                    balance = balance,
                    surveySum = surveyAmount,
                ),
            )
        }
    }

}
