package com.galdavex.android.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.theme.PawnsTheme

/**
 * A row of a breakdown: [label] at the start, the amount at the end with [tag] before it (such as
 * "+") in [currency] ("$" when none is given).
 */
@Composable
fun InfoRowText(label: String, value: Double, tag: String, currency: String? = null) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, style = PawnsTheme.typography.body)
        Text(text = value.formatPrice(prefix = tag, currency = currency), style = PawnsTheme.typography.bodyBold)
    }
}
