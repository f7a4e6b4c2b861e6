/*
 * Maps a PawnsButtonSource to one of the kit's button widgets for the stories screen. It picks the
 * widget by the source's variant and passes the source's text, icon, state and progress fields on
 * as they are. Each variant has two identical branches, split on whether the text is a
 * DialogText.Resource; both resolve the label with asString, the second after an explicit cast.
 * Primary and Destructive draw PawnsPrimaryButton, Secondary and DestructiveSecondary draw
 * PawnsSecondaryButton, Filling and DestructiveFilling draw PawnsFillingButton, and Text draws
 * PawnsTextButton.
 */
package com.galdavex.android.ui.stories

// The stories screen's own button for every PawnsButtonSource variant of an older generation
// (Filling, Destructive, DestructiveSecondary, Text with underline), moved out of StoriesScreenKt.kt:
// the kit's PawnsButton(source, modifier, onDefaultClick) in widget/PawnsButtonPrimary.kt draws the
// same variants.

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsButtonStyle
import com.galdavex.android.widget.PawnsFillingButton
import com.galdavex.android.widget.PawnsPrimaryButton
import com.galdavex.android.widget.PawnsSecondaryButton
import com.galdavex.android.widget.PawnsTextButton
import jm.LocalAppColors
import jm.LocalAppDimens

/**
 * onClick goes unchanged to whichever widget the branch picks, while enabled and loading come only
 * from the source, so a caller changes them by sending a new source.
 */
@Composable
fun PawnsButton(
    source: PawnsButtonSource?,
    onClick: () -> Unit,
) {
    // A null source renders nothing. Every variant except Text gets a top gap of spacingMedium
    // from the content above it.
    source?.let { source ->
        when (source) {
            is PawnsButtonSource.Primary -> if (source.text !is DialogText.Resource) {
                // For non-resource text, asString on the DialogText gives the label; fullWidth,
                // icon, enabled and loading are passed straight from the source.
                PawnsPrimaryButton(
                    text = source.text.asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    fullWidth = source.fullWidth,
                    icon = source.icon,
                    enabled = source.enabled,
                    loading = source.loading,
                )
            } else {
                // This differs from the branch above only in the cast to DialogText.Resource
                // before asString, so both draw the same button.
                PawnsPrimaryButton(
                    text = (source.text as DialogText.Resource).asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    fullWidth = source.fullWidth,
                    icon = source.icon,
                    enabled = source.enabled,
                    loading = source.loading,
                )
            }

            is PawnsButtonSource.Filling -> if (source.text !is DialogText.Resource) {
                // The fill and background colours come from the app colour locals, not from the
                // source; the source's progress and its start and end icon ids are passed with
                // them.
                PawnsFillingButton(
                    text = source.text.asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    progress = source.progress,
                    startIconId = source.startIconId,
                    endIconId = source.endIconId,
                    enabled = source.enabled,
                    fullWidth = source.fullWidth,
                    loading = source.loading,
                    fillColor = LocalAppColors.current.fillingButtonFill,
                    backgroundColor = LocalAppColors.current.fillingButtonBackground,
                )
            } else {
                // The same call as the non-resource Filling branch, with the label taken after the
                // cast.
                PawnsFillingButton(
                    text = (source.text as DialogText.Resource).asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    progress = source.progress,
                    startIconId = source.startIconId,
                    endIconId = source.endIconId,
                    enabled = source.enabled,
                    fullWidth = source.fullWidth,
                    loading = source.loading,
                    fillColor = LocalAppColors.current.fillingButtonFill,
                    backgroundColor = LocalAppColors.current.fillingButtonBackground,
                )
            }

            is PawnsButtonSource.Secondary -> if (source.text !is DialogText.Resource) {
                // Secondary buttons take a drawable id, wrapped here as an image source, while
                // primary ones take the icon as given.
                PawnsSecondaryButton(
                    text = source.text.asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    enabled = source.enabled,
                    loading = source.loading,
                    icon = source.iconId?.let { PawnsImageSource.Drawable(it) },
                    fullWidth = source.fullWidth,
                )
            } else {
                // iconId is optional; a null id passes a null icon, and a non-null id is wrapped
                // as a Drawable image source just as in the branch above.
                PawnsSecondaryButton(
                    text = (source.text as DialogText.Resource).asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    enabled = source.enabled,
                    loading = source.loading,
                    icon = source.iconId?.let { PawnsImageSource.Drawable(it) },
                    fullWidth = source.fullWidth,
                )
            }

            is PawnsButtonSource.Destructive -> if (source.text !is DialogText.Resource) {
                // Destructive variants reuse the primary and secondary buttons, differing only by
                // the DESTRUCTIVE style.
                PawnsPrimaryButton(
                    text = source.text.asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    fullWidth = source.fullWidth,
                    icon = source.icon,
                    enabled = source.enabled,
                    loading = source.loading,
                    style = PawnsButtonStyle.DESTRUCTIVE,
                )
            } else {
                // The same arguments as the Primary resource branch, plus the DESTRUCTIVE style.
                PawnsPrimaryButton(
                    text = (source.text as DialogText.Resource).asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    fullWidth = source.fullWidth,
                    icon = source.icon,
                    enabled = source.enabled,
                    loading = source.loading,
                    style = PawnsButtonStyle.DESTRUCTIVE,
                )
            }

            is PawnsButtonSource.DestructiveSecondary -> if (source.text !is DialogText.Resource) {
                // Takes the Secondary arguments, including the wrapped iconId, and adds the
                // DESTRUCTIVE style.
                PawnsSecondaryButton(
                    text = source.text.asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    enabled = source.enabled,
                    loading = source.loading,
                    icon = source.iconId?.let { PawnsImageSource.Drawable(it) },
                    fullWidth = source.fullWidth,
                    style = PawnsButtonStyle.DESTRUCTIVE,
                )
            } else {
                // The resource-text twin of the branch above, with the same wrapped icon and
                // DESTRUCTIVE style.
                PawnsSecondaryButton(
                    text = (source.text as DialogText.Resource).asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    enabled = source.enabled,
                    loading = source.loading,
                    icon = source.iconId?.let { PawnsImageSource.Drawable(it) },
                    fullWidth = source.fullWidth,
                    style = PawnsButtonStyle.DESTRUCTIVE,
                )
            }

            is PawnsButtonSource.DestructiveFilling -> if (source.text !is DialogText.Resource) {
                // DestructiveFilling passes the same fields and the same fillingButton colours as
                // Filling, with no style argument.
                PawnsFillingButton(
                    text = source.text.asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    progress = source.progress,
                    startIconId = source.startIconId,
                    endIconId = source.endIconId,
                    enabled = source.enabled,
                    fullWidth = source.fullWidth,
                    loading = source.loading,
                    fillColor = LocalAppColors.current.fillingButtonFill,
                    backgroundColor = LocalAppColors.current.fillingButtonBackground,
                )
            } else {
                // The resource-text twin of the DestructiveFilling branch above.
                PawnsFillingButton(
                    text = (source.text as DialogText.Resource).asString(),
                    onClick = onClick,
                    modifier = Modifier.padding(top = LocalAppDimens.current.spacingMedium),
                    progress = source.progress,
                    startIconId = source.startIconId,
                    endIconId = source.endIconId,
                    enabled = source.enabled,
                    fullWidth = source.fullWidth,
                    loading = source.loading,
                    fillColor = LocalAppColors.current.fillingButtonFill,
                    backgroundColor = LocalAppColors.current.fillingButtonBackground,
                )
            }

            is PawnsButtonSource.Text -> if (source.text !is DialogText.Resource) {
                // Text buttons get no top padding and use the surrounding content color when the
                // source gives none.
                PawnsTextButton(
                    text = source.text.asString(),
                    onClick = onClick,
                    enabled = source.enabled,
                    underlined = source.underlined,
                    color = source.color ?: LocalContentColor.current,
                )
            } else {
                // underlined comes from the source; a null source color falls back to
                // LocalContentColor as read at this point in composition.
                PawnsTextButton(
                    text = (source.text as DialogText.Resource).asString(),
                    onClick = onClick,
                    enabled = source.enabled,
                    underlined = source.underlined,
                    color = source.color ?: LocalContentColor.current,
                )
            }
        }
    }
}
