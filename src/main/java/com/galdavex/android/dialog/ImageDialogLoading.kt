/*
 * Composable content shown while the image loads: a 64 dp circular progress indicator centred in a
 * box that fills the available space, coloured with s.e_2.
 */
package com.galdavex.android.dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import com.microsoft.clarity.m4.c
import com.microsoft.clarity.m4.n
import com.microsoft.clarity.q0.s

/**
 * The c argument is never read. No progress value is passed, so the indicator keeps spinning
 * rather than showing a percentage.
 */
internal val ImageDialogLoading: @Composable n.(c) -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(64.dp).align(Alignment.Center),
            color = s.e_2
        )
    }
}
