/*
 * Shows an amount above its description as two centred texts across the full width, drawing both
 * strings exactly as given.
 */
package com.galdavex.android.ui.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * The earnings an invited user gets, over the text that explains them.
 */
@Composable
internal fun PromoCard(amount: String, description: String) {
    // fillMaxWidth makes the horizontal centring span the whole row instead of only the width of
    // the texts.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = amount, textAlign = TextAlign.Center)
        Text(text = description, textAlign = TextAlign.Center)
    }
}
