package support

import com.fentavio.appsprize.ui.components.SortOrder

/**
 * A data class that represents a campaign order.
 */
internal data class CampaignOrder(
    val type: SortOrder,
    val text: String,
)
