/*
 * Fills the body of the completed surveys screen. When the array is empty it shows an illustration
 * and a centered message, with a gap call on each side. Otherwise it lays out each completed
 * survey in order, with dividers between them. Each branch opens its own replaceable group and
 * closes it before returning. The whole body is skipped when the scope is unchanged and the
 * composer allows skipping.
 */
package com.galdavex.android.ui.main.surveys.completed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.v0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.dto.CompletedSurvey
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.theme.localPawnsColors
import com.galdavex.android.theme.localTextStyles
import com.galdavex.android.widget.PawnsTextAuto
import com.galdavex.android.widget.rowGapWeight

@OptIn(InternalComposeApi::class)
internal class SurveyCompletedScreenContent(
    private val surveys: Array<CompletedSurvey>,
) : Function4<k_2, String, Composer, Int, Unit> {
    override fun invoke(scope: k_2, message: String, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller gave no scope bits, they become 4 if scope changed, else 2.
        if ((changed and 0b1110) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 0b0100 else 0b0010)
        }

        // Example: changed 0 with an unchanged scope gives dirty 2, and 2 masked by 0x28b is 2,
        // not 130. So skipping also needs the 0x80 bit from changed.
        if ((dirty and 0x28b) == 130 && composer.skipping)
            composer.skipToGroupEnd()
        else {
            val modifier = Modifier
            when {
                surveys.isEmpty() -> {
                    composer.apply {
                        startReplaceableGroup(-1426347202)
                        // Only the scope bits are kept, so both gap calls get the same flags.
                        val scopeFlags = dirty and 0xe
                        // A gap goes before the illustration, and a matching one follows the text.
                        rowGapWeight(scope, 0.0f, composer, scopeFlags, 1)
                        val imageModifier = scope.b(modifier, androidx.compose.ui.a_2.a_3.l)
                        Image(
                            painterResource(R.drawable.il_no_completed_surveys, this),
                            null,
                            imageModifier,
                            null,
                            null,
                            0.0f,
                            null,
                            this,
                            56,
                            120,
                        )
                        // Top padding from the dimensions composition local separates the message
                        // from the illustration.
                        val textModifier = modifier.padding(top = consume(localDimensions).contentTopPadding)
                        val text = v0_2.b0(R.string.surveys_no_completed, this)
                        // The body style comes from the text styles local, and the alignment is
                        // set to centered further down.
                        val textStyle = consume(localTextStyles).body
                        PawnsTextAuto(
                            text,
                            textModifier,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlign.Center,
                            0L,
                            0,
                            false,
                            0,
                            textStyle,
                            null,
                            null,
                            false,
                            this,
                            0,
                            0,
                            245244,
                        )
                        // The second gap closes the empty state, so the image and text sit between
                        // two gaps.
                        rowGapWeight(scope, 0.0f, composer, scopeFlags, 1)
                        endReplaceableGroup()
                    }
                }

                else -> {
                    composer.apply {
                        startReplaceableGroup(-1426346612)
                        // Surveys are drawn in array order, and a divider follows every item but
                        // the last, so three surveys give two dividers.
                        surveys.forEachIndexed { index, item ->
                            CompletedSurveyLayout(item, composer, CompletedSurvey.`$stable`)
                            // Dividers only between surveys
                            if (index != surveys.size - 1)
                                // Both the divider padding and its colour are read from
                                // composition locals at each divider.
                                Divider(
                                    modifier.padding(vertical = consume(localDimensions).dividerPadding),
                                    consume(localPawnsColors).dividerColor(),
                                    0.0f,
                                    0.0f,
                                    this,
                                    0,
                                    12,
                                )
                        }
                        // Ending the group here matches the start above, whatever the array
                        // length.
                        endReplaceableGroup()
                    }
                }
            }
        }
    }
}
