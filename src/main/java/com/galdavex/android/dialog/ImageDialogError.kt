/*
 * Composable content shown when the image fails to load: a box that fills its space, with "Failed
 * to load image" centred in it.
 */
package com.galdavex.android.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.microsoft.clarity.m4.b
import com.microsoft.clarity.m4.n
import com.microsoft.clarity.q0.s

/**
 * The b argument is never read, so every failure shows the same fixed message.
 */
internal val ImageDialogError: @Composable n.(b) -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Text(
            text = "Failed to load image",
            modifier = Modifier.align(Alignment.Center),
            color = s.e_2
        )
    }
}
