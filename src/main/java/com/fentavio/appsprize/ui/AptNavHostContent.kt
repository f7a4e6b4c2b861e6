/*
 * Composable whose whole body is a call to renderCampaignQueue.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.Composable
import compose.renderCampaignQueue

@Composable
internal fun AptNavHostContent() {
    renderCampaignQueue()
}
