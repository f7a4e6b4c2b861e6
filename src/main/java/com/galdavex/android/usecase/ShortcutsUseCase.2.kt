package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.shortcuts.ShortcutType
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs shortcut requests on the injected dispatcher and keeps no shortcut state.
 */
class ShortcutsUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    /**
     * Returns nothing; a failed close reaches the caller only as a thrown exception.
     */
    suspend fun closeShortcut(shortcutId: Int) {
        withContext(dispatcher) {
            pawnsApi.closeShortcut(shortcutId)
        }
    }

    suspend fun getShortcuts(type: ShortcutType) = withContext(dispatcher) {
        pawnsApi.getShortcuts(type)
    }
}
