/*
 * Loads the social media providers once, when the view model is created, and publishes them as a
 * SupportState. The screen starts from an empty list with loading on, and back clicks are handed
 * to the navigator.
 */
package com.galdavex.android.ui.main.profile.settings.support

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.ActionUseCase
import com.galdavex.android.usecase.SocialMediaUseCase
import kotlinx.coroutines.launch

internal class SupportViewModel(
    val appNavigator: AppNavigator,
    val dialogManager: DialogManager,
    val socialMediaUseCase: SocialMediaUseCase,
    val profileUseCase: ActionUseCase?
) : BaseViewModel<SupportState>(
    SupportState(
        emptyList(),
        true
    )
) {
    init {
        loadProviders()
    }

    fun onBackClick() = AppNavigator.navigateBack(appNavigator)

    private fun loadProviders() {
        viewModelScope.launch {
            // A null result becomes an empty list, and isLoading turns false whether or not any
            // providers arrived.
            val providers = socialMediaUseCase.getProviders()
            updateState(SupportState(providers.orEmpty(), false))
        }
    }
}
