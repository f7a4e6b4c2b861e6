/*
 * Picks the login or the registration form as the body of an animated content transition and emits
 * it through the composer passed in. The branch follows state.authType. Each branch sits in its
 * own replaceable group with a distinct key, so switching modes does not reuse the other form's
 * slots. The captured dirty and dirty1 flag words are re-packed into the 3-bit-per-argument masks
 * that LoginLayout and RegisterLayout receive.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.animation.c_2
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import com.galdavex.android.dto.Validation

internal class AuthenticationScreenAnimatedContent(
   private val state: AuthenticationViewModel.State,
   private val onEmailTyped: (email: String) -> Unit,
   private val onPasswordTyped: (password: String) -> Unit,
   private val onLoginClick: () -> Unit,
   private val onGoogleClick: () -> Unit,
   private val onFacebookClick: () -> Unit,
   private val onForgotPasswordClick: () -> Unit,
   private val dirty: Int,
   private val dirty1: Int,
   private val scrollState: ScrollState,
   private val onPasswordRepeatTyped: (password: String) -> Unit,
   private val onCouponTyped: (coupon: String) -> Unit,
   private val onReferralCodeTyped: (code: String) -> Unit,
   private val onLinkClick: (link: String) -> Unit,
   private val onRegisterClick: () -> Unit
) : Function4<c_2, AuthType, Composer, Int, Unit> {

   override fun invoke(
      scope: c_2,
      authType: AuthType,
      composer: Composer,
      i: Int
   ) {
      // Only the LOGIN value selects LoginLayout; every other auth type falls through to
      // RegisterLayout.
      if (state.authType === AuthType.LOGIN) {
         composer.startReplaceableGroup(-1741107373)
         // Validation's stability marker is OR'd into the packed mask. The other terms only move
         // 3-bit fields; for example, (dirty shr 9) and 112 moves bits 13–15 of dirty down to bits
         // 4–6.
         val stable = Validation.`$stable`
         // Changed flags of the enclosing screen, remapped to the parameter order of LoginLayout
         LoginLayout(
            state,
            onEmailTyped,
            onPasswordTyped,
            onLoginClick,
            onGoogleClick,
            onFacebookClick,
            onForgotPasswordClick,
            composer,
            (57344 and (dirty shl 3)) or stable or (dirty and 14) or ((dirty shr 9) and 112) or ((dirty shr 9) and 896) or ((dirty1 shl 9) and 7168) or (458752 and (dirty shl 9)) or ((dirty1 shl 12) and 3670016)
         )
         composer.endReplaceableGroup()
      } else {
         composer.startReplaceableGroup(-1741106944)
         // Fields at bits 13–30 keep their positions and are masked straight through. The fields
         // at bits 7–9 and 10–12 swap places, and no dirty term fills bits 4–6, the scrollState
         // field. The second mask moves bits 4–6 of dirty1 down to bits 1–3.
         val stable = Validation.`$stable`
         // Changed flags of the enclosing screen, remapped to the parameter order of RegisterLayout
         RegisterLayout(
            state,
            scrollState,
            onGoogleClick,
            onFacebookClick,
            onEmailTyped,
            onPasswordTyped,
            onPasswordRepeatTyped,
            onCouponTyped,
            onReferralCodeTyped,
            onLinkClick,
            onRegisterClick,
            composer,
            ((dirty shl 3) and 7168) or stable or (dirty and 14) or ((dirty shr 3) and 896) or (dirty and 57344) or (dirty and 458752) or (dirty and 3670016) or (dirty and 29360128) or (dirty and 234881024) or (dirty and 1879048192),
            (dirty1 shr 3) and 14
         )
         composer.endReplaceableGroup()
      }
   }

}
