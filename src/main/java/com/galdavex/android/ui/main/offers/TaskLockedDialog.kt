package com.galdavex.android.ui.main.offers

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.offers.Offer

/**
 * Content of the locked-offer modal: it points at the first unlocked offer, when there is one.
 */
@Composable
fun TaskLockedDialog(offer: Offer?, onOfferClick: (Offer) -> Unit) {
    Column {
        Text(stringResource(R.string.offers_task_locked_title))
        if (offer != null) {
            Button(onClick = { onOfferClick(offer) }) {
                Text(offer.title)
            }
        }
    }
}
