/*
 * Renders a bottom sheet whose image, title, optional description and buttons all come from the
 * caller, resolving string resources during composition. Cancelability is applied to the fragment
 * each time it composes, and the dismiss callback is remembered per fragment.
 */
package com.galdavex.android.manager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dialog.BaseDialogFragment
import androidx.compose.ui.res.stringResource

internal class TitledSheet(
    private val cancelable: Boolean,
    private val image: PawnsImageSource.Drawable,
    private val titleRes: Int,
    private val descriptionRes: Int?,
    private val primaryButton: PawnsButtonSource?,
    private val secondaryButton: PawnsButtonSource?,
) : @Composable (BaseDialogFragment) -> Unit {
    @Composable
    override fun invoke(
        bottomSheet: BaseDialogFragment
    ) {
        bottomSheet.isCancelable = cancelable

        val onDismiss = remember(bottomSheet) { ExceptionManagerCreateDialog4_1_1(bottomSheet) }
        val title = stringResource(titleRes)
        // A null descriptionRes gives a null subtitle without any resource lookup.
        val description = descriptionRes?.let { stringResource(it) }

        AuthenticationPanel(
            onDismiss = onDismiss,
            image = image,
            title = title,
            subtitle = description,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }

}
