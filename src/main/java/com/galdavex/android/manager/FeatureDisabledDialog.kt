/*
 * Defines a composable dialog body that shows an authentication panel with a failure illustration,
 * the feature-disabled title and description, and one close button.
 */
package com.galdavex.android.manager

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsWidgets

/**
 * onClose is bound to the argument's dismissAllowingStateLoss, while the positive button is given
 * only its close label here.
 */
val featureDisabledDialog: @Composable (gl.l) -> Unit = {
    PawnsWidgets.AuthenticationPanel(
        onClose = it::dismissAllowingStateLoss,
        header = PawnsImageSource.Drawable(R.drawable.il_failure),
        title = stringResource(R.string.feature_disabled_title),
        description = stringResource(R.string.feature_disabled_description),
        positiveButton = PawnsButtonSource.Text(
            DialogText.Resource(R.string.common_close)
        ),
    )
}
