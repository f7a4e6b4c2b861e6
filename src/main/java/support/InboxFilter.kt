package support

import com.fentavio.appsprize.ui.components.InboxStatusFilter

/**
 * A small data class that stores an inbox filter.
 */
internal data class InboxFilter(
    /**
     * The type of the filter.
     */
    val type: InboxStatusFilter,
    /**
     * The text to be displayed.
     */
    val text: String
)
