/*
 * Fills the Google sign-in button's row: a loader while state.isGoogleLoginLoading is true,
 * otherwise the Google icon, followed by a centred label in both cases. The label is built from
 * login_continue_with with "Google" as its single argument, and its first character is
 * upper-cased.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.theme.Dimens
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.widget.PawnsLoaderKt
import java.util.Locale
import modifier.LayoutModifiers
import resource.PainterLoader

internal class LoginButtonContent(
   private val state: AuthenticationViewModel.State
) : Function3<RowScope, Composer, Int, Unit> {

   override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
      var textResource: String
      // 0x51 checks bits 0, 4 and 6, and only bit 4 may be set. For example, i = 16 can skip, but
      // i = 17 (bit 0 set) or i = 80 (bit 6 set) always runs the body.
      if ((0x51 and i) == 16 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {

         if (state.isGoogleLoginLoading) {
            composer.startReplaceableGroup(-1990438162)
            composer.consume(LocalDimens)
            // The loader gets exactly the same padding as the icon in the other branch, so the
            // label keeps its spacing while loading.
            PawnsLoaderKt.PawnsLoader(
               LayoutModifiers.padding(Modifier, 0.0f, 0.0f, Dimens.iconSpacing, 0.0f, 11),
               null,
               null,
               composer,
               0,
               6
            )
            composer.endReplaceableGroup()
         } else {
            composer.startReplaceableGroup(-1990438050)
            composer.consume(LocalDimens)
            val iconModifier = LayoutModifiers.padding(Modifier, 0.0f, 0.0f, Dimens.iconSpacing, 0.0f, 11)
            ImageKt.Image(
               PainterLoader.load(R.drawable.ic_google, composer),
               null,
               iconModifier,
               null,
               null,
               0.0f,
               null,
               composer,
               56,
               120
            )
            composer.endReplaceableGroup()
         }

         // The resource is looked up with the single format argument "Google".
         textResource = v0_2.c0(R.string.login_continue_with,
            arrayOf<Any>("Google"),
            composer)
         // Capitalize the first character
         if (textResource.length > 0) {
            val sb = StringBuilder()
            val substring = textResource.substring(0, 1)
            val locale = Locale.ROOT
            val upperCase = substring.uppercase(locale)
            sb.append(upperCase)
            val substring2 = textResource.substring(1)
            sb.append(substring2)
            textResource = sb.toString()
         }
         // The label is centred with TextAlign.Center and takes the remaining flag arguments as
         // given.
         TextKt.Text(
            textResource,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.Center,
            0L,
            2,
            false,
            1,
            0,
            null,
            null,
            composer,
            0,
            3120,
            120318
         )
      }

   }

}
