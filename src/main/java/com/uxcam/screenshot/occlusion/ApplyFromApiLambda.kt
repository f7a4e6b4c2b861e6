/*
 * A state transform that runs each rule, in list order, against a deep copy of the api rule table.
 * It then returns a copy of the state with only api replaced.
 */
package com.uxcam.screenshot.occlusion

import unnamed.OcclusionDecisionState
import unnamed.OcclusionRule

/** Extracted from [OcclusionDecisionRepositoryImpl]. */
internal class ApplyFromApiLambda(
    private val rules: List<OcclusionRule>,
    private val owner: OcclusionDecisionRepositoryImpl,
) : (OcclusionDecisionState) -> OcclusionDecisionState {
    override fun invoke(current: OcclusionDecisionState): OcclusionDecisionState {
        val api = current.api.deepCopy()
        // An empty rule list still returns a new state whose api is the unmodified deep copy.
        rules.forEach { rule -> OcclusionDecisionRepositoryImpl.applyRule(owner, api, rule) }
        return current.copy(api = api)
    }
}
