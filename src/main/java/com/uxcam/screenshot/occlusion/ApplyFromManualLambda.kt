/*
 * Applies one manual rule to a deep copy of the manual table. It returns the state copied with
 * only manual replaced, leaving api and config as they were.
 */
package com.uxcam.screenshot.occlusion

import unnamed.ManualOcclusionRule
import unnamed.OcclusionDecisionState

/** Extracted from [OcclusionDecisionRepositoryImpl]. */
internal class ApplyFromManualLambda(
    private val owner: OcclusionDecisionRepositoryImpl,
    private val rule: ManualOcclusionRule,
) : (OcclusionDecisionState) -> OcclusionDecisionState {
    override fun invoke(current: OcclusionDecisionState): OcclusionDecisionState {
        val manual = current.manual.deepCopy()
        // The owner is passed through to the companion's applyRule.
        OcclusionDecisionRepositoryImpl.applyRule(owner, manual, rule)
        return current.copy(manual = manual)
    }
}
