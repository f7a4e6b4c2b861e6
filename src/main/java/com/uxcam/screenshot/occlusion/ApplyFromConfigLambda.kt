/*
 * Applies every rule, in list order, to a deep copy of the config table. It returns a copy of the
 * state in which only config is swapped for that table.
 */
package com.uxcam.screenshot.occlusion

import unnamed.OcclusionDecisionState
import unnamed.OcclusionRule

/** Extracted from [OcclusionDecisionRepositoryImpl]. */
internal class ApplyFromConfigLambda(
    private val rules: List<OcclusionRule>,
    private val owner: OcclusionDecisionRepositoryImpl,
) : (OcclusionDecisionState) -> OcclusionDecisionState {
    override fun invoke(current: OcclusionDecisionState): OcclusionDecisionState {
        val config = current.config.deepCopy()
        // Each applyRule call takes the owner plus this shared copy, so later rules see earlier
        // changes.
        rules.forEach { rule -> OcclusionDecisionRepositoryImpl.applyRule(owner, config, rule) }
        return current.copy(config = config)
    }
}
