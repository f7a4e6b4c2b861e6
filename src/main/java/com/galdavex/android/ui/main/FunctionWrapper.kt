/*
 * Implements several one-argument callbacks as a single Function1 class. The integer kind picks
 * the behaviour and decides which types the captured object and the argument are cast to.
 */
package com.galdavex.android.ui.main

import com.galdavex.android.dto.shortcuts.Shortcut

// Kinds 0 and 1 match a shortcut by id, kind 2 updates the referral in the claim referral state.
internal class FunctionWrapper(
    private val kind: Int,
    private val capture: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 and 1 run identical code, and every kind other than 0 or 1 takes the last
        // branch. A capture or argument that doesn't match its kind throws ClassCastException
        // here.
        when (kind) {
            0 -> {
                val shortcut1 = p1 as Shortcut
                val shortcut2 = capture as Shortcut
                return shortcut1.shortcutId == shortcut2.shortcutId
            }

            1 -> {
                val shortcut1 = p1 as Shortcut
                val shortcut2 = capture as Shortcut
                return shortcut1.shortcutId == shortcut2.shortcutId
            }

            else -> {
                val claimReferralViewModel = capture as ClaimReferralViewModel
                val it = p1 as String
                claimReferralViewModel.setState(
                    claimReferralViewModel.publicState.value.copy(
                        referralUTM = claimReferralViewModel.publicState.value.referralUTM.copy(
                            referral = it
                        )
                    )
                )
                // Unit is returned so this branch still yields a value for Function1's Any?
                // result.
                return Unit
            }
        }
    }
}
