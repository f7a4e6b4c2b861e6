/*
 * Supplies a reward multiplier as a zero-argument function, reading the user factor from a
 * RewardMultiplier on every call.
 */
package com.fentavio.appsprize.data.entity

import app.campaign.RewardMultiplier

internal object RewardMultipliers {

    class RewardMultiplierProvider(private val reward: RewardMultiplier) : Function0<Float> {

        private val multiplier: Float
            get() {
                val userFactor = reward.userInfo
                val factor = userFactor?.roundedFactor

                // A null userInfo or a null roundedFactor both yield DEFAULT, so a missing factor
                // scales rewards by 1.
                return if (userFactor == null || factor == null) DEFAULT else factor
            }

        override fun invoke(): Float = multiplier
    }

    private const val DEFAULT = 1f
}
