/*
 * Removes one occlusion type from a deep copy of the manual table, for either one screen or
 * globally. The type's membership in boxTypes and isolateTypes decides which maps change, and the
 * state is returned with only manual replaced.
 */
package com.uxcam.screenshot.occlusion

import unnamed.OcclusionDecisionState
import unnamed.OcclusionScreen

/** Extracted from [OcclusionDecisionRepositoryImpl]. */
internal class RemoveFromManualLambda(
    private val owner: OcclusionDecisionRepositoryImpl,
    private val type: OcclusionType,
    private val screen: OcclusionScreen?,
) : (OcclusionDecisionState) -> OcclusionDecisionState {
    override fun invoke(current: OcclusionDecisionState): OcclusionDecisionState {
        val manual = current.manual.deepCopy()
        val box = OcclusionDecisionRepositoryImpl.boxTypes
        val isolate = OcclusionDecisionRepositoryImpl.isolateTypes

        // A non-null screen touches only that screen's sets; null drops the type's global entries
        // instead.
        if (screen != null) {
            if (box.contains(type)) {
                manual.boxByScreen[screen]?.remove(type)
                // A screen key whose set is now empty is removed, so no key is left pointing at an
                // empty set.
                if (manual.boxByScreen[screen]?.isEmpty() == true) {
                    manual.boxByScreen.remove(screen)
                }
            }
            if (isolate.contains(type)) {
                manual.isolateByScreen[screen]?.remove(type)
                if (manual.isolateByScreen[screen]?.isEmpty() == true) {
                    manual.isolateByScreen.remove(screen)
                }
            }
        } else {
            // A type listed in both groups is removed from both maps.
            if (box.contains(type)) manual.boxByType.remove(type)
            if (isolate.contains(type)) manual.isolateByType.remove(type)
        }
        return current.copy(manual = manual)
    }
}
