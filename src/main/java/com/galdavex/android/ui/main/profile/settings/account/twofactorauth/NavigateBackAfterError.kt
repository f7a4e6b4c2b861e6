/*
 * Navigates back from the two-factor screen through the view model's navigator.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import com.galdavex.android.navigator.navigateBack

private suspend fun EditTwoFactorAuthViewModel.navigateBackAfterError() {
    navigator.navigateBack()
}
