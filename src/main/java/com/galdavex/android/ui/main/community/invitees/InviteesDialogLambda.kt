/*
 * Draws the content of the invitee poke dialogs as a Function3 whose caseIndex picks the layout.
 * Cases 0 to 3 take the dialog fragment, a Composer and an Int. They remember a dismiss callback
 * keyed on the fragment and a click callback keyed on the view model, then hand both to
 * PawnsWidgets.AuthenticationPanelComponent. Case 0 reads pokeAll.isAvailable from publicState to
 * choose between a poke-all confirmation and an unavailable notice. The confirmation nests another
 * instance with caseIndex 4, which falls into the else branch and draws the boost highlight or the
 * plain description. Cases 1 and 2 draw the same success panel, and case 3 draws a failure panel
 * whose button calls pokeAll again.
 */
package com.galdavex.android.ui.main.community.invitees

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import ch.b_2
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.Extensions
import com.galdavex.android.widget.PawnsComponents
import com.galdavex.android.widget.PawnsWidgets
import dialog.BaseDialogFragment
import e0.b0_2
import theme.AppDimens
import theme.AppTypography
import theme.ThemeLocals
import u0.c_2

// Content of the invitees dialogs and of the poke-all bottom sheet; caseIndex selects which one is drawn.
class InviteesDialogLambda(val viewModel: CommunityInviteesViewModel, val caseIndex: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    @OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any caseIndex other than 0 to 3 lands in the else branch, which expects a b0_2 and
        // changed flags rather than a fragment; the nested instance built in case 0 uses 4.
        when (caseIndex) {
            0 -> {
                val dialog = p1 as BaseDialogFragment
                val composer = p2 as Composer
                // The cast result is unused; it only checks that the third argument is an Int and
                // throws ClassCastException otherwise.
                p3 as Int
                val viewModel = this.viewModel
                // Read once to pick the branch; publicState.value must hold a
                // CommunityInviteesState or the cast throws.
                val isAvailable = (viewModel.publicState.value as CommunityInviteesState).pokeAll.isAvailable
                val empty = Composer.Empty
                if (isAvailable) {
                    // Each branch gets its own replace group, so when isAvailable flips between
                    // compositions the remembered slots of one branch are not matched against the
                    // other's; each start must pair with the endReplaceGroup at the end of its
                    // branch.
                    composer.startReplaceGroup(-1095635707)
                    val dialogChanged = composer.changed(dialog)
                    // rememberedValue yields Composer.Empty on the first composition. The callback
                    // is therefore built then, and rebuilt only when changed reports a different
                    // fragment; otherwise the stored reference is reused and keeps its identity
                    // across recompositions.
                    var onDismiss = composer.rememberedValue()
                    if (dialogChanged || onDismiss === empty) {
                        // The bound reference captures this fragment instance, which is why it is
                        // keyed on changed(dialog).
                        onDismiss = dialog::dismissAllowingStateLoss
                        composer.updateRememberedValue(onDismiss)
                    }
                    val topImage = PawnsImageSource.Drawable(R.drawable.il_earn_more_invitees_poke_all)
                    val title = b_2.T(R.string.earn_more_invitees_poke_all_dialog_title, composer)
                    val buttonTitle = DialogText.Resource(R.string.earn_more_invitees_poke_all_dialog_button)
                    val viewModelChanged = composer.changed(viewModel)
                    var onClick = composer.rememberedValue()
                    // Keyed on the view model so the lambda captures the current instance; it is
                    // typed suspend because the button's onClick takes a suspend function.
                    if (viewModelChanged || onClick === empty) {
                        val pokeAll: suspend () -> Unit = { viewModel.pokeAll() }
                        onClick = pokeAll
                        composer.updateRememberedValue(onClick)
                    }
                    val primaryButton = PawnsButtonSource.Primary(
                        title = buttonTitle,
                        onClick = onClick as suspend () -> Unit
                    )
                    val secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_cancel))
                    // The nested caseIndex 4 instance goes through c_2.d with the composer. The
                    // argument that carries body text in the other cases is null here, so the
                    // description comes only from the nested content.
                    PawnsWidgets.AuthenticationPanelComponent(
                        onDismiss as () -> Unit, null, false, null, null, topImage, null, title, null,
                        primaryButton, null, secondaryButton,
                        c_2.d(397500631, InviteesDialogLambda(viewModel, 4), composer),
                        composer, 0, 384, 1374
                    )
                    composer.endReplaceGroup()
                } else {
                    // Second group for the unavailable branch, kept apart from the first so
                    // remembered callbacks do not collide.
                    composer.startReplaceGroup(-1093117143)
                    val dialogChanged = composer.changed(dialog)
                    var onDismiss = composer.rememberedValue()
                    if (dialogChanged || onDismiss === empty) {
                        onDismiss = dialog::dismissAllowingStateLoss
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismiss = onDismiss as () -> Unit
                    // Uses a Lottie animation as the top image instead of a drawable.
                    val topImage = PawnsImageSource.Lottie(R.raw.lottie_spinning_clock)
                    val title = b_2.T(R.string.earn_more_invitees_poke_all_unavailable_dialog_title, composer)
                    // May be null, in which case null goes where the other panels pass their body
                    // string.
                    val availabilityText =
                        (viewModel.publicState.value as CommunityInviteesState).pokeAll.availabilityText
                    val buttonTitle = DialogText.Resource(R.string.community_invitees_poke_invite_cta_title)
                    val viewModelChanged = composer.changed(viewModel)
                    var onClick = composer.rememberedValue()
                    // Here the primary button calls onInviteClick instead of poking everyone,
                    // since poke-all is unavailable.
                    if (viewModelChanged || onClick === empty) {
                        val invite: suspend () -> Unit = { viewModel.onInviteClick() }
                        onClick = invite
                        composer.updateRememberedValue(onClick)
                    }
                    // The secondary button reads Close instead of Cancel, and no nested content is
                    // passed.
                    PawnsWidgets.AuthenticationPanelComponent(
                        dismiss, null, false, null, null, topImage, null, title, availabilityText,
                        PawnsButtonSource.Primary(title = buttonTitle, onClick = onClick as suspend () -> Unit),
                        null,
                        PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
                        null, composer, 0, 0, 5214
                    )
                    composer.endReplaceGroup()
                }
            }

            // Success panel with an invite button. No replace group is opened because nothing
            // inside branches.
            1 -> {
                // The cast allows null, but the !! below requires a non-null fragment whenever the
                // dismiss callback is built.
                val dialog = p1 as BaseDialogFragment?
                val composer = p2 as Composer
                p3 as Int
                val dialogChanged = composer.changed(dialog)
                var onDismiss = composer.rememberedValue()
                val empty = Composer.Empty
                if (dialogChanged || onDismiss === empty) {
                    onDismiss = dialog!!::dismissAllowingStateLoss
                    composer.updateRememberedValue(onDismiss)
                }
                val dismiss = onDismiss as () -> Unit
                val topImage = PawnsImageSource.Drawable(R.drawable.il_earn_more_invitees_poke_success)
                val title = b_2.T(R.string.earn_more_invitees_poke_dialog_success_title, composer)
                val body = b_2.T(R.string.earn_more_invitees_poke_dialog_success_description, composer)
                val buttonTitle = DialogText.Resource(R.string.community_invitees_poke_invite_cta_title)
                val viewModel = this.viewModel
                val viewModelChanged = composer.changed(viewModel)
                var onClick = composer.rememberedValue()
                // The invite callback is remembered per view model just as in case 0.
                if (viewModelChanged || onClick === empty) {
                    val invite: suspend () -> Unit = { viewModel.onInviteClick() }
                    onClick = invite
                    composer.updateRememberedValue(onClick)
                }
                PawnsWidgets.AuthenticationPanelComponent(
                    dismiss, null, false, null, null, topImage, null, title, body,
                    PawnsButtonSource.Primary(title = buttonTitle, onClick = onClick as suspend () -> Unit),
                    null,
                    PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
                    null, composer, 0, 0, 5214
                )
            }

            // Draws the same image, strings and invite button as case 1, so changing one without
            // the other makes them differ.
            2 -> {
                val dialog = p1 as BaseDialogFragment?
                val composer = p2 as Composer
                p3 as Int
                val dialogChanged = composer.changed(dialog)
                var onDismiss = composer.rememberedValue()
                val empty = Composer.Empty
                if (dialogChanged || onDismiss === empty) {
                    onDismiss = dialog!!::dismissAllowingStateLoss
                    composer.updateRememberedValue(onDismiss)
                }
                val dismiss = onDismiss as () -> Unit
                val topImage = PawnsImageSource.Drawable(R.drawable.il_earn_more_invitees_poke_success)
                val title = b_2.T(R.string.earn_more_invitees_poke_dialog_success_title, composer)
                val body = b_2.T(R.string.earn_more_invitees_poke_dialog_success_description, composer)
                val buttonTitle = DialogText.Resource(R.string.community_invitees_poke_invite_cta_title)
                val viewModel = this.viewModel
                val viewModelChanged = composer.changed(viewModel)
                var onClick = composer.rememberedValue()
                if (viewModelChanged || onClick === empty) {
                    val invite: suspend () -> Unit = { viewModel.onInviteClick() }
                    onClick = invite
                    composer.updateRememberedValue(onClick)
                }
                PawnsWidgets.AuthenticationPanelComponent(
                    dismiss, null, false, null, null, topImage, null, title, body,
                    PawnsButtonSource.Primary(title = buttonTitle, onClick = onClick as suspend () -> Unit),
                    null,
                    PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
                    null, composer, 0, 0, 5214
                )
            }

            // Failure panel whose primary button retries by calling pokeAll, the same call the
            // case 0 confirmation makes.
            3 -> {
                val dialog = p1 as BaseDialogFragment?
                val composer = p2 as Composer
                p3 as Int
                val dialogChanged = composer.changed(dialog)
                var onDismiss = composer.rememberedValue()
                val empty = Composer.Empty
                if (dialogChanged || onDismiss === empty) {
                    onDismiss = dialog!!::dismissAllowingStateLoss
                    composer.updateRememberedValue(onDismiss)
                }
                val dismiss = onDismiss as () -> Unit
                val topImage = PawnsImageSource.Drawable(R.drawable.il_earn_more_invitees_poke_failure)
                val title = b_2.T(R.string.earn_more_invitees_poke_dialog_failure_title, composer)
                val body = b_2.T(R.string.earn_more_invitees_poke_dialog_failure_description, composer)
                val buttonTitle = DialogText.Resource(R.string.common_try_again)
                val viewModel = this.viewModel
                val viewModelChanged = composer.changed(viewModel)
                var onClick = composer.rememberedValue()
                if (viewModelChanged || onClick === empty) {
                    val retry: suspend () -> Unit = { viewModel.pokeAll() }
                    onClick = retry
                    composer.updateRememberedValue(onClick)
                }
                PawnsWidgets.AuthenticationPanelComponent(
                    dismiss, null, false, null, null, topImage, null, title, body,
                    PawnsButtonSource.Primary(title = buttonTitle, onClick = onClick as suspend () -> Unit),
                    null,
                    PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
                    null, composer, 0, 0, 5214
                )
            }

            else -> {
                // Nested content for the case 0 confirmation. p1 is only cast-checked, p2 is the
                // composer, and p3 carries the changed flags used for skipping.
                p1 as b0_2
                val composer = p2 as Composer
                val changed = p3 as Int
                // Masks two bits of the flags. With changed = 16 the masked value equals 16, so
                // parametersChanged is false; with 17 it is 17 and with 0 it is 0, both true.
                val parametersChanged = (changed and 0x11) != 16
                // When shouldExecute returns false, the body is skipped and the previous output
                // stays.
                if (composer.shouldExecute(parametersChanged, changed and 1)) {
                    val publicState = viewModel.publicState
                    // pokeBoost.isActive chooses between the boost highlight plus boost
                    // description and the plain poke-all description.
                    val isBoostActive = (publicState.value as CommunityInviteesState).pokeBoost.isActive
                    if (isBoostActive) {
                        composer.startReplaceGroup(716565537)
                        // The highlight gets a blurred background from Extensions.backgroundBlur
                        // plus top padding equal to the theme's contentSpacing from LocalDimens.
                        val blurred = Extensions.backgroundBlur(composer, Modifier)
                        val dimensLocal = ThemeLocals.LocalDimens
                        val spacing = (composer.consume(dimensLocal) as AppDimens).contentSpacing
                        val highlightModifier = blurred.padding(top = spacing)
                        val highlight: String
                        // A remaining value of 1 selects the singular string with only the
                        // percentage: remaining 1 and percentage 20 pass [20]. Any other count, 0
                        // included, uses the plural string with [remaining, percentage], such as
                        // [3, 20].
                        if ((publicState.value as CommunityInviteesState).pokeBoost.remaining == 1) {
                            // Separate inner groups keep the two string lookups in their own slots
                            // as remaining moves to or from 1.
                            composer.startReplaceGroup(-253969822)
                            highlight = b_2.U(
                                R.string.community_invitees_poke_all_boost_dialog_highlight_singular,
                                arrayOf<Any?>((publicState.value as CommunityInviteesState).pokeBoost.percentage),
                                composer
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-253959876)
                            highlight = b_2.U(
                                R.string.community_invitees_poke_all_boost_dialog_highlight,
                                arrayOf<Any?>(
                                    (publicState.value as CommunityInviteesState).pokeBoost.remaining,
                                    (publicState.value as CommunityInviteesState).pokeBoost.percentage
                                ),
                                composer
                            )
                            composer.endReplaceGroup()
                        }
                        // Draws the formatted highlight with the blurred, padded modifier.
                        PawnsWidgets.OptionalTitle(highlightModifier, highlight, null, composer, 0, 4)
                        val descriptionModifier =
                            Modifier.padding(top = (composer.consume(dimensLocal) as AppDimens).contentSpacing)
                        // The description goes through PawnsComponents.FilledButton with the
                        // theme's body typography from LocalTypography and the same top spacing.
                        PawnsComponents.FilledButton(
                            b_2.T(R.string.community_invitees_poke_all_boost_dialog_description, composer),
                            descriptionModifier, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0,
                            (composer.consume(ThemeLocals.LocalTypography) as AppTypography).body,
                            null, null, false, false, composer, 0, 0, 2063356
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Without a boost, only the plain poke-all description is drawn, with no
                        // highlight or blur.
                        composer.startReplaceGroup(717975727)
                        val descriptionModifier = Modifier.padding(
                            top = (composer.consume(ThemeLocals.LocalDimens) as AppDimens).contentSpacing
                        )
                        PawnsComponents.FilledButton(
                            b_2.T(R.string.earn_more_invitees_poke_all_dialog_description, composer),
                            descriptionModifier, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0,
                            (composer.consume(ThemeLocals.LocalTypography) as AppTypography).body,
                            null, null, false, false, composer, 0, 0, 2063356
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // Keeps the skipped group balanced and leaves its earlier content in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
