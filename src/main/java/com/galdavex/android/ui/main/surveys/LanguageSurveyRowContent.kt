/*
 * Draws one language survey row: a full-width Row with a weighted Column that holds a fixed label
 * and the language name, and a card-coloured 64 by 76 dp box at the end. The box shows a
 * PawnsLoader while isLoadingThisItem is true and a tinted right-arrow icon otherwise, and the
 * same flag also changes the row's modifier. Padding, sizes, text styles and colours are read
 * through the dimens, typography and colors helpers, with the composer passed explicitly to every
 * call.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.SurveyLanguage
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.widget.PawnsLoader
import com.galdavex.android.widget.PawnsLoaderStyle
import style.colors
import style.dimens
import style.typography

/**
 * Captures only the loading flag and the language item, and every other value comes from resources
 * or the style helpers.
 */
private class LanguageSurveyRowContent(
    private val isLoadingThisItem: Boolean,
    private val item: SurveyLanguage
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the changed flags report nothing new and the composer is skipping;
        // in that case the else branch jumps past the group and keeps the earlier output.
        if (changed and 0x000B != 0x0002 || !composer.skipping) {
            val fullWidth: Modifier = Modifier.fillMaxWidth()
            // The whole row shimmers while this item is loading
            val rowModifier: Modifier =
                if (isLoadingThisItem) fullWidth.then(com.valentinilk.shimmer.e.b()) else fullWidth
            // The same padding value is used around the row and above the language name, so the
            // gap under the label matches the outer inset.
            val padding = dimens(composer).padding
            Row(
                modifier = rowModifier.padding(padding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                composer = composer,
                changed = 0,
            ) {
                // weight(1f) gives the text column all the width the fixed-size box leaves, and
                // endPadding keeps the text off the box.
                Column(
                    modifier = Modifier.weight(1f).padding(end = dimens(composer).endPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    composer = composer,
                    changed = 0,
                ) {
                    // The label comes from a string resource and is the same on every row; only
                    // the next Text depends on the item.
                    Text(
                        text = stringResource(
                            id = R.string.survey_lucid_survey_in,
                            composer = composer,
                        ),
                        style = typography(composer).label,
                        composer = composer,
                        changed = 0,
                    )
                    Text(
                        text = item.languageName,
                        modifier = Modifier.padding(top = dimens(composer).padding),
                        style = typography(composer).title,
                        composer = composer,
                        changed = 0,
                    )
                }
                // The fixed size keeps the box the same whether it holds the loader or the arrow,
                // so switching between them does not resize it.
                Box(
                    modifier = Modifier.size(64.dp, 76.dp).background(
                        color = colors(composer).cardBackground(),
                        shape = PawnsShapes.rounded,
                    ),
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = false,
                    composer = composer,
                    changed = 0x0030,
                ) {
                    // Each branch sits in its own replaceable group with its own key, so when
                    // isLoadingThisItem flips the composer treats the loader and the icon as
                    // different content instead of reusing one's slots for the other.
                    if (isLoadingThisItem) {
                        composer.startReplaceableGroup(-1387326560)
                        PawnsLoader(
                            style = PawnsLoaderStyle.PRIMARY,
                            composer = composer,
                            changed = 48,
                            default = 5,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1387326469)
                        // The icon size comes from dimens and does not depend on the box, and the
                        // null contentDescription leaves the arrow out of accessibility
                        // descriptions.
                        val iconModifier: Modifier = Modifier.size(dimens(composer).iconSize)
                        Image(
                            painter = painterResource(
                                id = R.drawable.ic_arrow_right_alt,
                                composer = composer,
                            ),
                            contentDescription = null,
                            modifier = iconModifier,
                            colorFilter = ColorFilter.tint(colors(composer).iconTint(), BlendMode.SrcIn),
                            composer = composer,
                            changed = 56,
                            default = 56,
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }
            return
        } else {
            // A skipped call still has to move past its group, so the composer's position stays in
            // step with what it recorded before.
            composer.skipToGroupEnd()
            return
        }
    }
}
