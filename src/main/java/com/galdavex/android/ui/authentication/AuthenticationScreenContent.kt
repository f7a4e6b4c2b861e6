/*
 * Holds every argument of one AuthenticationScreen call so that the composer can run that call
 * again by itself. invoke ignores its incoming Int and replays the call with the stored state,
 * callbacks and the two captured flag words.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2

/**
 * The flag state of the original call is split across changed and changed1, because fourteen
 * callbacks plus state need more 3-bit fields than one Int holds.
 */
internal class AuthenticationScreenContent(
   private val state: AuthenticationViewModel.State,
   private val onBackClick: () -> Unit,
   private val onFacebookClick: () -> Unit,
   private val onGoogleClick: () -> Unit,
   private val onEmailTyped: (email: String) -> Unit,
   private val onPasswordTyped: (password: String) -> Unit,
   private val onPasswordRepeatTyped: (password: String) -> Unit,
   private val onCouponTyped: (coupon: String) -> Unit,
   private val onReferralCodeTyped: (code: String) -> Unit,
   private val onLinkClick: (link: String) -> Unit,
   private val onLoginClick: () -> Unit,
   private val onRegisterClick: () -> Unit,
   private val onForgotPasswordClick: () -> Unit,
   private val onAuthTypeClick: () -> Unit,
   private val changed: Int,
   private val changed1: Int
) : Function2<Composer, Int, Unit> {

   /**
    * The first word is OR'd with 1 so that bit 0 is set on the replay. changed1 gets no such bit.
    * Both words then pass through v0_2.f0.
    */
   override fun invoke(composer: Composer, i: Int) {
      AuthenticationScreen(
         state,
         onBackClick,
         onFacebookClick,
         onGoogleClick,
         onEmailTyped,
         onPasswordTyped,
         onPasswordRepeatTyped,
         onCouponTyped,
         onReferralCodeTyped,
         onLinkClick,
         onLoginClick,
         onRegisterClick,
         onForgotPasswordClick,
         onAuthTypeClick,
         composer,
         v0_2.f0(changed or 1),
         v0_2.f0(changed1)
      )
   }

}
