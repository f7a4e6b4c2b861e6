package com.galdavex.android.ui.main.settings.legal

import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.manager.DialogManager

class LegalViewModel(
    val dialogManager: DialogManager,
) : BaseViewModel<LegalViewModel.State>(State()) {

    /**
     * A Kotlin data class needs at least one constructor property, so State holds one.
     */
    data class State(
        val unused: Boolean = false
    )
}
