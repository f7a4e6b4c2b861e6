/*
 * Composable content block that draws a localized continue button, colored and typed from the
 * style config and wired to the stored callback, and skips all work when Compose reports nothing
 * changed.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.prize.AppsPrizeStyleConfig
import stream.getLocalizedString
import app.utils.ImageUrlBuilder
import com.fentavio.appsprize.data.entity.AppStrings
import e0.c2_2
import e0.p1_2
import support.AptButtonContentStyle
import support.AptButtonStyle

class ContinueButtonContent : Function2<Composer, Int, Unit> {
    constructor(theme: AppsPrizeStyleConfig, onContinue: Function0<Unit>, changed: Int) {
        this.theme = theme
        this.onContinue = onContinue
        this.changed = changed
    }

    @Override
    override operator fun invoke(composer: Composer, i: Int) {
        // Masking with 11 keeps the low flag bits, and only a result of exactly 2 together with a
        // skipping composer skips the body: i = 2 can skip, while i = 3 gives 3 and always draws.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The final argument moves bits 4 to 6 of the stored flags up to bits 13 to 15 and
            // adds 64, so changed = 16 becomes 8192 and then 8256.
            ImageUrlBuilder.AppButtonWithText(
                AptButtonStyle(
                    backgroundColor = Color(theme.highlightColor)
                ),
                AptButtonContentStyle(
                    textSize = 20,
                    color = Color(theme.secondaryColor),
                    typeface = theme.typeface
                ),
                p1_2.v(
                    c2_2.d(Modifier, 1.0f),
                    8.0F,
                    0.0F,
                    8.0F,
                    16,
                    2
                ),
                getLocalizedString(AppStrings.apt_dialog_continue, arrayOfNulls(0), composer),
                onContinue,
                composer,
                64 or ((changed shl 9) and 57344)
            )
        }
    }

    private val theme: AppsPrizeStyleConfig
    private val onContinue: Function0<Unit>
    private val changed: Int
}
