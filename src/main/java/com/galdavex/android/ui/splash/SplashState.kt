/*
 * Holds the splash screen's readiness flags and loaded data; allLoaded combines the flags into one
 * go/no-go value.
 */
package com.galdavex.android.ui.splash

import com.galdavex.android.dto.Agreements
import com.galdavex.android.dto.InitialFlow
import com.galdavex.android.dto.SplashAnimations

data class SplashState(
    val isUserLoaded: Boolean,
    val isConfigLoaded: Boolean,
    val isGrowthBookLoaded: Boolean,
    val isAppGridsLoaded: Boolean,
    val isAgreementsLoaded: Boolean,
    val isInitialFlowLoaded: Boolean,
    val isWaitedEnough: Boolean,
    val userNickname:String?,
    val agreements: Agreements?,
    val isCustomSplashActive: Boolean,
    val customSplashAnimations: SplashAnimations?,
    val initialFlow: InitialFlow?,
    val splashTimeAtLeast: Long
) {

    /**
     * True only when all seven flags are true: with every load done but isWaitedEnough still
     * false, it stays false. The nullable data fields play no part.
     */
    val allLoaded: Boolean
        get() = isConfigLoaded
                && isUserLoaded
                && isGrowthBookLoaded
                && isAppGridsLoaded
                && isAgreementsLoaded
                && isInitialFlowLoaded
                && isWaitedEnough
}
