/*
 * Emits the authentication screen's column body: a logo image, a heading, and a row holding a
 * prompt text and a text button that calls onAuthTypeClick. Below the row comes an animated region
 * that shows the login or register form. Every text choice reads state.authType: LOGIN selects the
 * sign-in strings and any other value selects the registration strings. The form callbacks,
 * scrollState and the flag words dirty and dirty1 are carried through to
 * AuthenticationScreenAnimatedContent. Apart from that hand-off, only a slice of dirty1 is read
 * here, for the switch button.
 */
package com.galdavex.android.ui.authentication

import androidx.activity.f_2
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import com.galdavex.android.R
import com.galdavex.android.theme.Dimens
import com.galdavex.android.widget.PawnsButtonsKt
import com.galdavex.android.widget.PawnsTextKt
import modifier.LayoutModifiers
import resource.PainterLoader
import style.ThemeValues

/**
 * dirty and dirty1 are the enclosing call's flag words. Here they only supply the switch button's
 * flags and are handed on to the animated form content.
 */
internal class AuthenticationScreenLayout(
   private val state: AuthenticationViewModel.State,
   private val onAuthTypeClick: () -> Unit,
   private val dirty1: Int,
   private val onEmailTyped: (email: String) -> Unit,
   private val onPasswordTyped: (password: String) -> Unit,
   private val onLoginClick: () -> Unit,
   private val onGoogleClick: () -> Unit,
   private val onFacebookClick: () -> Unit,
   private val onForgotPasswordClick: () -> Unit,
   private val dirty: Int,
   private val scrollState: ScrollState,
   private val onPasswordRepeatTyped: (password: String) -> Unit,
   private val onCouponTyped: (coupon: String) -> Unit,
   private val onReferralCodeTyped: (code: String) -> Unit,
   private val onLinkClick: (link: String) -> Unit,
   private val onRegisterClick: () -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {

   override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
      var i = i
      // When bits 1–3 are still zero, the caller gave no verdict on columnScope, so
      // composer.changed fills in 4 for changed or 2 for unchanged.
      if ((i and 14) == 0) {
         i = i or (if (composer.changed(columnScope)) 4 else 2)
      }
      // The mask 91 checks bits 0, 1, 3, 4 and 6, and 18 requires bits 1 and 4 with the rest
      // clear. For example, i = 2 or 16 gives 18 and can skip. If columnScope changed, i becomes 4
      // or 16 = 20, and 20 and 91 = 16, so the body recomposes.
      if ((i and 91) == 18 && composer.skipping) composer.skipToGroupEnd() else {
         val modifier = Modifier
         ThemeValues.dimens(composer)
         val sectionSpacing = Dimens.sectionSpacing
         // The same sectionSpacing value pads the logo here and the prompt row further down.
         val logoTopModifier = LayoutModifiers.padding(modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13)
         ThemeValues.dimens(composer)
         val horizontalPadding = Dimens.horizontalPadding
         // align is a ColumnScope member extension, so the logo modifier has to be built inside
         // with(columnScope).
         val logoModifier = with(columnScope) {
            LayoutModifiers.paddingSymmetric(logoTopModifier, horizontalPadding, 0.0f, 2).align(Alignment.Companion.k)
         }
         // The logo is drawn from the ic_logo_small drawable with a null content description.
         ImageKt.Image(
            PainterLoader.load(R.drawable.ic_logo_small, composer),
            null,
            logoModifier,
            null,
            null,
            0.0f,
            null,
            composer,
            56,
            120
         )
         ThemeValues.dimens(composer)
         // The heading is login_sign_in for LOGIN and login_register_heading otherwise, padded by
         // titleSpacing and styled with the theme's headline typography.
         PawnsTextKt.PawnsText(
            v0_2.b0(if (state.authType === AuthType.LOGIN) R.string.login_sign_in else R.string.login_register_heading,
               composer),
            LayoutModifiers.padding(modifier, 0.0f, Dimens.titleSpacing, 0.0f, 0.0f, 13),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            ThemeValues.typography(composer).headline,
            null,
            null,
            false,
            composer,
            0,
            0,
            245756
         )
         // The row's modifier chain starts from SizeKt.f and adds sectionSpacing, then
         // horizontalPadding, in that order.
         val rowWidthModifier = SizeKt.f(modifier)
         ThemeValues.dimens(composer)
         val rowTopModifier = LayoutModifiers.padding(rowWidthModifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13)
         ThemeValues.dimens(composer)
         val rowModifier = LayoutModifiers.paddingSymmetric(rowTopModifier, horizontalPadding, 0.0f, 2)

         // Row layout node, expanded inline
         composer.startReplaceableGroup(693286680)
         // The row's measure policy is built first because it is stored on the node before any
         // child is emitted.
         val measurePolicy = RowKt.a(androidx.compose.foundation.layout.e.a, Alignment.Companion.h, composer)
         composer.startReplaceableGroup(-1323940314)
         // Density, layout direction and view configuration are read from composition locals and
         // written onto the row node below, so the node tracks changes to them.
         val density = composer.consume(LocalDensity)
         val layoutDirection = composer.consume(LocalLayoutDirection)
         val viewConfiguration = composer.consume(LocalViewConfiguration)
         val factory = ComposeUiNode.Constructor
         val materializer = androidx.compose.ui.layout.o.a(rowModifier)
         if (composer.applier !is Applier<*>) {
            v0_2.H()
            throw NullPointerException()
         }
         composer.startReusableNode()
         // On first insertion a new node is built with ComposeUiNode.Constructor. On recomposition
         // the existing node is reused instead of being recreated.
         if (composer.inserting) {
            composer.createNode(factory)
         } else {
            composer.useNode()
         }
         composer.disableReusing()
         // Each setter runs in this order after the node exists: measure policy, density and
         // layout direction, then view configuration together with the row modifier's
         // materializer.
         v0_2.X(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
         v0_2.X(composer, density, ComposeUiNode.SetDensity)
         v0_2.X(composer, layoutDirection, ComposeUiNode.SetLayoutDirection)
         f_2.w(0, materializer, f_2.i(composer, viewConfiguration, ComposeUiNode.SetViewConfiguration, composer),
            composer, 2058660585)

         // The prompt text switches between login_sign_up_message and login_sign_up_message_2 on
         // the same authType test and uses the body typography.
         TextKt.Text(
            v0_2.b0(if (state.authType === AuthType.LOGIN) R.string.login_sign_up_message else R.string.login_sign_up_message_2,
               composer),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ThemeValues.typography(composer).body,
            composer,
            0,
            0,
            65534
         )
         ThemeValues.dimens(composer)
         val switchStartPadding = Dimens.textSpacing
         ThemeValues.dimens(composer)
         val switchModifier = LayoutModifiers.padding(modifier, switchStartPadding, 0.0f, horizontalPadding, 0.0f, 10)
         val switchTextId: Int
         // Each branch opens its own replaceable group with a different key, and both are closed
         // by the single endReplaceableGroup after the string lookup. The lookup therefore runs
         // inside whichever group was opened.
         if (state.authType === AuthType.LOGIN) {
            composer.startReplaceableGroup(-1741107786)
            switchTextId = R.string.login_sign_up_switch
         } else {
            composer.startReplaceableGroup(-1741107730)
            switchTextId = R.string.login_sign_up_switch_2
         }
         val switchText = v0_2.b0(switchTextId, composer)
         composer.endReplaceableGroup()
         // The flag term moves bits 10–12 of dirty1 to bits 4–6. For example, dirty1 = 0x400 gives
         // (0x400 shr 6) and 112 = 16, which becomes the button's flag for its second argument,
         // onAuthTypeClick.
         PawnsButtonsKt.PawnsTextButton(
            switchText,
            onAuthTypeClick,
            switchModifier,
            false,
            false,
            false,
            0L,
            null,
            null,
            ThemeValues.typography(composer).link,
            false,
            composer,
            (dirty1 shr 6) and 112,
            0,
            1528
         )
         // Called once the prompt text and switch button are emitted, before the animated form is
         // added.
         f_2.z(composer)

         // state.authType is passed first. The content is AuthenticationScreenAnimatedContent,
         // registered under key 1912812665 with every form callback, scrollState and both flag
         // words. The trailing 196656 and 28 are passed as given.
         AnimatedContentKt.b(state.authType,
            SizeKt.f(modifier),
            null,
            null,
            null,
            androidx.compose.runtime.internal.a_2.b(composer,
               1912812665,
               AuthenticationScreenAnimatedContent(state,
                  onEmailTyped,
                  onPasswordTyped,
                  onLoginClick,
                  onGoogleClick,
                  onFacebookClick,
                  onForgotPasswordClick,
                  dirty,
                  dirty1,
                  scrollState,
                  onPasswordRepeatTyped,
                  onCouponTyped,
                  onReferralCodeTyped,
                  onLinkClick,
                  onRegisterClick)),
            composer,
            196656,
            28)
      }

   }

}
