package com.galdavex.android.ui.main.settings.legal

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsDivider
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsTitleMessageButton

@Composable
fun LegalScreen(
    state: LegalViewModel.State,
    onBackClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
) {
    // State is accepted but not read here. Both rows are static and only forward clicks.
    PawnsScreen(onBackClick = onBackClick) {
        // The external-link icon marks that each row opens a URL dialog rather than another
        // screen.
        PawnsTitleMessageButton(
            R.string.privacy_policy,
            null,
            onPrivacyPolicyClick,
            endIcon = R.drawable.ic_external_link,
        )
        // The divider sits only between the rows, never after the last one.
        PawnsDivider()
        PawnsTitleMessageButton(
            R.string.terms_of_use,
            null,
            onTermsOfUseClick,
            endIcon = R.drawable.ic_external_link,
        )
    }
}
