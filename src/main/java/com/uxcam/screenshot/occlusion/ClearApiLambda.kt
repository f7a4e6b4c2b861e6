/*
 * Replaces the api rule table with a fresh OcclusionRuleTable while keeping the other state
 * fields. It is reachable through one shared companion instance.
 */
package com.uxcam.screenshot.occlusion

import unnamed.OcclusionDecisionState
import unnamed.OcclusionRuleTable

/** Extracted from [OcclusionDecisionRepositoryImpl]. */
internal class ClearApiLambda : (OcclusionDecisionState) -> OcclusionDecisionState {
    override fun invoke(current: OcclusionDecisionState): OcclusionDecisionState =
        current.copy(api = OcclusionRuleTable())

    companion object {
        // The transform holds no fields, so one instance serves every caller.
        val clearApiTransform = ClearApiLambda()
    }
}
