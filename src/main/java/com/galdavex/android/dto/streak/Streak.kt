/*
 * Holds a decoded streak and works out, from its status, progress, reward text and share data,
 * which parts of the streak UI to show. The flags with initializers are computed once at
 * construction, so a copy() with a new status or progress gets fresh values. The getter-only flags
 * are recomputed on each read.
 */
package com.galdavex.android.dto.streak

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing status decodes as UNDEFINED. A missing lastRefreshedAt takes the device clock at the
 * moment the object is built.
 */
@Serializable
data class Streak(
    val share: StreakShare? = null,
    val status: StreakStatus = StreakStatus.UNDEFINED,
    @SerialName("time_left") val timeLeft: Int? = null,
    @SerialName("risk_time_threshold") val riskTimeThreshold: Int? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("reward_text") val rewardText: String? = null,
    @SerialName("reward_amount") val rewardAmount: Double? = null,
    @SerialName("introduction_text") val introductionText: String? = null,
    val progress: StreakProgress? = null,
    val lastRefreshedAt: Long = System.currentTimeMillis(),
) {
    val isAtRisk: Boolean =
        status in listOf(StreakStatus.IN_PROGRESS_RISK_NOT_EARNED, StreakStatus.IN_PROGRESS_RISK_EARNED)

    val isEarned: Boolean =
        status in listOf(StreakStatus.IN_PROGRESS_EARNED, StreakStatus.IN_PROGRESS_RISK_EARNED)

    val isExtended: Boolean =
        status in listOf(StreakStatus.IN_PROGRESS_EXTENDED)

    val isCompleted: Boolean =
        status in listOf(StreakStatus.COMPLETED_UNCLAIMED, StreakStatus.COMPLETED_CLAIMED)

    val isLost: Boolean =
        status in listOf(StreakStatus.LOST)

    /**
     * Counts as progressed if any day is reached or the total has met the period. For example,
     * current 0, total 7, period 7 gives true, while current 0, total 3, period 7 gives false.
     */
    val isProgressed: Boolean =
        (progress != null) && (progress.current > 0 || progress.total >= progress.period)

    val isDaysVisibleInButton: Boolean =
        progress != null

    val isDaysVisible: Boolean =
        (progress != null) && (status != StreakStatus.NOT_STARTED)

    /**
     * NOT_STARTED, COMPLETED_CLAIMED and UNDEFINED hide progress even when progress is present.
     */
    val isProgressVisible: Boolean =
        (progress != null) && (status in listOf(
            StreakStatus.IN_PROGRESS_NOT_EARNED,
            StreakStatus.IN_PROGRESS_EARNED,
            StreakStatus.IN_PROGRESS_RISK_NOT_EARNED,
            StreakStatus.IN_PROGRESS_RISK_EARNED,
            StreakStatus.IN_PROGRESS_EXTENDED,
            StreakStatus.COMPLETED_UNCLAIMED,
            StreakStatus.LOST,
            StreakStatus.NOT_STARTED_AGAIN,
        ))

    /**
     * Of the statuses that show progress, only the in-progress ones and NOT_STARTED_AGAIN also
     * show the text.
     */
    val isProgressTextVisible: Boolean =
        isProgressVisible && (status !in listOf(StreakStatus.COMPLETED_UNCLAIMED, StreakStatus.LOST))

    /**
     * The reward box shows only before a start or after a claim, and blank reward text hides it.
     */
    val isRewardBoxVisible: Boolean =
        !rewardText.isNullOrBlank() && (status in listOf(StreakStatus.NOT_STARTED, StreakStatus.COMPLETED_CLAIMED))

    /**
     * Only a running streak that is not already at risk and has some progress can become at risk.
     */
    val isRiskable: Boolean =
        (status in listOf(
                    StreakStatus.IN_PROGRESS_NOT_EARNED,
                    StreakStatus.IN_PROGRESS_EARNED,
                )
                && isProgressed)

    val isInRedAccent: Boolean =
        status in listOf(
            StreakStatus.NOT_STARTED,
            StreakStatus.IN_PROGRESS_EXTENDED,
            StreakStatus.COMPLETED_UNCLAIMED,
            StreakStatus.COMPLETED_CLAIMED,
        )

    val isInFire: Boolean =
        isExtended || isCompleted

    // The tabs' streak box (StreakBox) reads these; getters only, so they are not serialized.
    /** On fire: the box shows the fire animation. */
    val isOnFire: Boolean get() = isInFire

    /** In progress and not yet earned today: the box's icon pulses. */
    val isPending: Boolean get() = status in listOf(StreakStatus.IN_PROGRESS_NOT_EARNED, StreakStatus.IN_PROGRESS_RISK_NOT_EARNED)

    /** Not running (not started, started again, lost or unknown): the box stands still. */
    val isPaused: Boolean get() = status in listOf(StreakStatus.NOT_STARTED, StreakStatus.NOT_STARTED_AGAIN, StreakStatus.LOST, StreakStatus.UNDEFINED)

    /** The box shows the days reached. */
    val showProgress: Boolean get() = isDaysVisibleInButton

    val isTimerVisible: Boolean =
        isAtRisk || isLost

    /**
     * Needs share data, and is blocked for NOT_STARTED, LOST and UNDEFINED.
     */
    val isShareable: Boolean =
        share != null && (status !in listOf(StreakStatus.NOT_STARTED, StreakStatus.LOST, StreakStatus.UNDEFINED))
}
