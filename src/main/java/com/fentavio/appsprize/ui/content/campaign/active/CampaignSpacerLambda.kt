/*
 * Emits a fixed 48 dp vertical gap as a lazy-list item.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A single shared instance is enough because it holds no state.
 */
internal object CampaignSpacerLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(48.dp))
    }
}
