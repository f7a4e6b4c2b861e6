package com.galdavex.android.events

import com.galdavex.android.dto.grid.GridDialog

/**
 * equals stays generated, and the custom hashCode uses the same two fields, so equal instances
 * hash alike.
 */
data class SurveysNavigation(
    val dialog: GridDialog? = null,
    val surveyIdentifierFilter: String? = null
) : AirbridgeEvent() {
    // Hashed as if an always-empty value sat between dialog and title.
    override fun hashCode() = (dialog?.hashCode() ?: 0) * 961 + (surveyIdentifierFilter?.hashCode() ?: 0)

    override fun toString() = "AuthenticatedSurveysNavigation - ${dialog ?: ""}  ${surveyIdentifierFilter ?: ""}"
}
