/*
 * Builds the edit e-mail screen: it gets the screen's view model and the auth code dialog view
 * model from Hilt, collects the screen state, and passes that state to the screen composable along
 * with back, edit and save callbacks. Typing only updates state. Saving opens the code dialog, and
 * its handler reads the e-mail from state when a code is submitted.
 */
package com.galdavex.android.ui.main.profile.settings.account.email

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.utils.ValidationUtils
import androidx.hilt.navigation.compose.hiltViewModel

val EditEmailScreenRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
  val viewModel = hiltViewModel<EditEmailViewModel>()
  val authCodeDialogViewModel = hiltViewModel<AuthCodeDialogViewModel>()

  val state by viewModel.publicState.collectAsState()
  val onBack = fun() {
    return AppNavigator.navigateBack(
      appNavigator = viewModel.appNavigator,
    )
  }
  val onUpdateEmail = fun(newEmail: String) {
    // Each keystroke pairs the raw text with its validation result, so state keeps whatever was
    // typed even when it is invalid.
    val newEmailWithValidation = newEmail to ValidationUtils.validateEmail(
      newEmail, isRequired = false
    )
    viewModel.setState {
      copy(
        email = newEmailWithValidation,
      )
    }
  }
  // Asks for the verification code, then saves the new e-mail with it
  val onSave = {
    authCodeDialogViewModel.showAuthCodeDialog(SaveVerificationCodeHandler(viewModel))
  }


  EmailChangeScreenKt.EmailChangeScreen(
    state,
    onBack,
    onUpdateEmail,
    onSave,
    currentComposer,
    0,
  )
}
