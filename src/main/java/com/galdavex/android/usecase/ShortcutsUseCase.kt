package com.galdavex.android.usecase

import com.galdavex.android.dto.shortcuts.ShortcutType
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShortcutsUseCase(
    private val pawnsApi: PawnsApiImpl,
) {
    suspend fun getShortcuts(type: ShortcutType) = withContext(Dispatchers.IO) {
        pawnsApi.getShortcuts(type = type)
    }

    /**
     * Returns Unit, so the API call's result is not passed to the caller.
     */
    suspend fun closeShortcut(id: Int) {
        withContext(Dispatchers.IO) {
            pawnsApi.closeShortcut(id = id)
        }
    }

}
