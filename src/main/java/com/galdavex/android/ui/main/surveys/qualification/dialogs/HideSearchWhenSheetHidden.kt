/*
 * Turns the search flag off when the bottom sheet is currently hidden; for any other sheet value
 * the flag is left unchanged.
 */
package com.galdavex.android.ui.main.surveys.qualification.dialogs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState

suspend fun hideSearchWhenSheetHidden(
    sheetState: ModalBottomSheetState,
    searchManager: MutableState<Boolean>
) {
    if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
        searchManager.value = false
    }
}
