/*
 * Runs shortcut calls on the Pawns API on the injected dispatcher. Fetching shortcuts of a given
 * type returns the full response, while closing a shortcut discards the response.
 */
package com.galdavex.android.usecase

import com.galdavex.android.dto.shortcuts.ShortcutType
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class ShortcutsUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun getShortcuts(type: ShortcutType) = withContext(dispatcher) {
        pawnsApi.getShortcuts(type = type)
    }

    suspend fun closeShortcut(shortcutId: Int) {
        withContext(dispatcher) {
            pawnsApi.closeShortcut(shortcutId)
        }
    }

}
