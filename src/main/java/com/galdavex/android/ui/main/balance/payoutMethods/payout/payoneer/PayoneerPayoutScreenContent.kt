package com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.R
import com.galdavex.android.navigator.ScreenViewOnResume
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.ClearTextIcon
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsTextFieldWithValue
import kotlinx.coroutines.Dispatchers

/**
 * The Edit Payoneer screen (PayoneerPayoutScreen.java's Content, in Kotlin): the titled screen with
 * a back button, the e-mail field with its clear icon (x0_2's Payoneer branch) and the save button.
 */
@Composable
internal fun PayoneerPayoutScreen(state: PayoneerPayoutUiState, onBackClick: () -> Unit, onEmailChange: (String) -> Unit, onSaveClick: () -> Unit) {
    val email = state.idInput.first
    PawnsScreen(title = stringResource(R.string.payoner_address_screen_title), isTitleVisible = true, scrollable = false, onBackClick = onBackClick) {
        PawnsTextFieldWithValue(
            email, onEmailChange, Modifier.fillMaxWidth(),
            label = stringResource(R.string.payout_method_details_extra_payoneer_email_have),
            enabled = !state.isLoadingData,
            trailingIcon = { ClearTextIcon(email) { onEmailChange("") } },
        )
        val saveModifier = Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.spacingLarge)
        PawnsButtonPrimary(stringResource(R.string.common_save), onSaveClick, saveModifier, enabled = state.isButtonEnabled && !state.isLoadingData)
    }
}

/**
 * The EditPayoneer destination (what PayoneerPayoutComposables holds as PayoneerFormContent): the
 * screen on its view model; the save sends no verification code (PayoneerPayoutEmptyCallback's "").
 */
internal val PayoneerFormContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    ScreenViewOnResume(entry, ::PayoneerScreenViewTracker)
    val viewModel = hiltViewModel<PayoneerPayoutViewModel>()
    val state by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
    PayoneerPayoutScreen(state, viewModel::onBackClick, viewModel::onPayoneerEmailTyped) { viewModel.onSaveClick("") }
}
