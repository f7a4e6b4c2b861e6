/*
 * Stores the arguments of one LoginLayout call so that the composer can run it again by itself.
 * invoke ignores its Int and replays the call with the stored state, callbacks and flag word.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2

internal class LoginLayoutContent(
   private val state: AuthenticationViewModel.State,
   private val onEmailTyped: (email: String) -> Unit,
   private val onPasswordTyped: (password: String) -> Unit,
   private val onLoginClick: () -> Unit,
   private val onGoogleClick: () -> Unit,
   private val onFacebookClick: () -> Unit,
   private val onForgotPasswordClick: () -> Unit,
   private val changed: Int
) : Function2<Composer, Int, Unit> {

   /**
    * Bit 0 is set on the stored flag word before it passes through v0_2.f0, as in the screen-level
    * replay.
    */
   override fun invoke(composer: Composer, i: Int) {
      LoginLayout(
         state,
         onEmailTyped,
         onPasswordTyped,
         onLoginClick,
         onGoogleClick,
         onFacebookClick,
         onForgotPasswordClick,
         composer,
         v0_2.f0(changed or 1)
      )
   }

}
