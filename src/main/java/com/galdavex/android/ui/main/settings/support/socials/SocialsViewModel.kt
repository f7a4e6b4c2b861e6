/*
 * Backs the socials page with a state holder whose State has one Boolean field, false by default,
 * passed as the initial state.
 */
package com.galdavex.android.ui.main.settings.support.socials

import com.galdavex.android.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SocialsViewModel @Inject constructor() : BaseViewModel<SocialsViewModel.State>(initialState = State()) {

    data class State(
        val unused: Boolean = false,
    )
}
