/*
 * Holds the edit e-mail state and the dependencies that the save handler reaches into. When
 * created, it fills the e-mail from the stored session, so the field starts with the current
 * address.
 */
package com.galdavex.android.ui.main.profile.settings.account.email

import androidx.lifecycle.viewModelScope
import app.navigation.EmptyValidation
import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.UserDetailUseCase
import kotlinx.coroutines.launch

internal class EditEmailViewModel(
  val changeEmailUseCase: UserDetailUseCase,
  val dialogManager: DialogManager,
  val appNavigator: AppNavigator,
  val dataStore: PreferenceStore,
  val errorMapper: ErrorDialogFactory,
) : BaseViewModel<State>(
  initialState = State(
    email = "" to EmptyValidation,
    isLoading = false,
  ),
) {

  init {
    viewModelScope.launch {
      // If the session, user or e-mail is missing, this gives an empty string, so the field starts
      // blank. Whenever the read finishes, setState replaces the e-mail pair.
      val userEmail = dataStore.getData().session?.user?.email.orEmpty()
      val emailWithValidation = userEmail to EmptyValidation
      setState {
        copy(
          email = emailWithValidation,
        )
      }
    }
  }
}
