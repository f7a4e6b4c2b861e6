/*
 * Draws the qualification icon at a fixed 16 dp inside theme padding, tinted with a theme color.
 * It has no content description, so accessibility services treat it as decorative.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.theme.localColors
import com.galdavex.android.theme.localDimens

/**
 * Padding comes before size, so the icon itself is 16 dp and the padding adds space around it.
 */
internal val SurveysLayoutQualificationIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_qualification),
        contentDescription = null,
        modifier = Modifier
            .padding(localDimens.current.f)
            .size(16.dp),
        tint = localColors.current.s()
    )
}
