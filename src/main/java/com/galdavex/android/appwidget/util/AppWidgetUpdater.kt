/*
 * Pushes survey data and login status into the small and medium Glance widgets. The stored value
 * is held in each placed widget's Glance state under AppWidgetWorker.appWidgetData. updateWidget
 * and updateLoggedIn both write this state before calling updateAll, so the redraw sees the new
 * value. Failures inside either method are logged through Timber rather than thrown.
 */
package com.galdavex.android.appwidget.util

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import com.galdavex.android.appwidget.AppWidgetSurveysMedium
import com.galdavex.android.appwidget.AppWidgetSurveysSmall
import com.galdavex.android.appwidget.AppWidgetContent
import com.galdavex.android.appwidget.dto.AppWidgetDto
import com.galdavex.android.appwidget.worker.AppWidgetWorker
import kotlinx.serialization.json.Json
import timber.log.Timber

class AppWidgetUpdater(
    private val context: Context,
    private val json: Json,
) {

    /**
     * Small widgets are fully handled before medium ones, and runCatching wraps both. If the small
     * step throws, the medium widgets keep their old data.
     */
    suspend fun updateWidget(dto: AppWidgetDto) {
        runCatching {
            update(
                dto = dto,
                clazz = AppWidgetSurveysSmall::class.java,
            ) {
                AppWidgetSurveysSmall().updateAll(context)
            }
            update(
                dto = dto,
                clazz = AppWidgetSurveysMedium::class.java,
            ) {
                AppWidgetSurveysMedium().updateAll(context)
            }
        }.onFailure either@{
            it.also {
                Timber.e("Failed to update widget $it")
            }
        }
    }

    /**
     * block is invoked only after every state write finishes. With no placed widgets of clazz,
     * forEach does nothing and block still runs.
     */
    suspend fun <T : AppWidgetContent> update(
        dto: AppWidgetDto,
        clazz: Class<T>,
        block: suspend () -> Unit,
    ) {
        // Store the encoded data in the Glance state of every widget of this class
        val encodedDto = json.encodeToString(AppWidgetDto.serializer(), dto)
        GlanceAppWidgetManager(context)
            .getGlanceIds(clazz)
            .forEach {
                updateAppWidgetState(
                    context = context,
                    glanceId = it,
                ) { prefs ->
                    prefs[AppWidgetWorker.appWidgetData] = encodedDto
                }
            }
        block.invoke()
    }

    /**
     * Logged out clears the stored data, so the widgets show the login state; logged in stores an
     * empty value, so they show loading until updateWidget writes the data.
     */
    suspend fun updateLoggedIn(isLoggedIn: Boolean) {
        runCatching {
            // Unlike updateWidget, both classes get their state written before either one is
            // redrawn.
            listOf(AppWidgetSurveysSmall::class.java, AppWidgetSurveysMedium::class.java).forEach { clazz ->
                GlanceAppWidgetManager(context)
                    .getGlanceIds(clazz)
                    .forEach {
                        updateAppWidgetState(context = context, glanceId = it) { prefs ->
                            if (isLoggedIn) prefs[AppWidgetWorker.appWidgetData] = "" else prefs.remove(AppWidgetWorker.appWidgetData)
                        }
                    }
            }
            AppWidgetSurveysSmall().updateAll(context)
            AppWidgetSurveysMedium().updateAll(context)
        }.onFailure { Timber.e("Failed to update widget $it") }
    }
}
