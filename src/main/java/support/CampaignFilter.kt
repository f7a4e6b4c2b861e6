package support

import com.fentavio.appsprize.ui.components.SelectedFilter

/**
 * A data class that represents a campaign filter.
 */
internal data class CampaignFilter(
    /**
     * The type of the filter.
     */
    val type: SelectedFilter,
    /**
     * The text to be displayed.
     */
    val text: String,
    /**
     * Whether the filter is locked.
     */
    val locked: Boolean,
)
