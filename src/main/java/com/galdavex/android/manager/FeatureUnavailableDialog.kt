/*
 * A composable body for a BaseDialogFragment; the fragment passed in is both the host that shows
 * it and the target of its dismissal.
 */
package com.galdavex.android.manager

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.widget.PawnsDialog

/** The feature-unavailable modal (ConfluenceScreenKeys.ModalFeatureUnavailable): a title and a close button. */
@Composable
fun FeatureUnavailableDialog(dialog: BaseDialogFragment) {
    // Only onDismiss gets a handler, which dismisses even after the fragment's state is saved; the
    // primary button is given no action of its own.
    PawnsDialog(
        onDismiss = dialog::dismissAllowingStateLoss,
        title = stringResource(R.string.feature_unavailable_title),
        primaryButton = PawnsButtonSource.Primary(DialogText.Resource(R.string.common_got_it)),
    )
}
