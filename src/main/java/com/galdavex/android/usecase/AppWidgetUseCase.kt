/*
 * Pushes new widget data to the widget updater, then saves the widget state to preferences and
 * tracks the add-widget action until that tracking succeeds. updateWidgetDto picks a
 * WidgetSettingsEditor mode from whether the add was already tracked and whether tracking worked.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.appwidget.dto.AppWidgetDto
import com.galdavex.android.appwidget.util.AppWidgetUpdater
import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.preference.PreferenceStore
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

internal class AppWidgetUseCase(
    private val appWidgetUpdater: AppWidgetUpdater,
    private val dataStore: PreferenceStore,
    private val actionUseCase: ActionUseCase,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Not wrapped in withContext, so this runs on the caller's context, unlike updateLoggedIn.
     */
    suspend fun updateWidgetDto(dto: AppWidgetDto) {
        appWidgetUpdater.updateWidget(dto)
        if (dto.isWidgetAddTracked) {
            // Mode 2 falls into the editor's else branch and stores the dto as given.
            dataStore.edit(WidgetSettingsEditor(mode = 2, dto = dto))
        } else {
            // Timeouts count as failures; any other cancellation is propagated.
            val trackResult = try {
                Result.success(actionUseCase.trackAction(TrackableAction.ADD_WIDGET))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // On success, mode 0 saves the dto with isWidgetAddTracked set to true, so later calls
            // skip tracking. On failure, mode 1 saves it as given, still false, so the next update
            // tries again.
            trackResult.onSuccess {
                dataStore.edit(WidgetSettingsEditor(mode = 0, dto = dto))
            }.onFailure {
                dataStore.edit(WidgetSettingsEditor(mode = 1, dto = dto))
            }
        }
    }

    suspend fun updateLoggedIn(isLoggedIn: Boolean) {
        withContext(dispatcher) {
            appWidgetUpdater.updateLoggedIn(isLoggedIn)
        }
    }
}
