/*
 * Draws the body of one of two sections, chosen by which constructor built the object: the payout
 * section with its request button and progress bar, or the profiling-details row. Each constructor
 * sets kind and stores its own payload in the untyped data field. Content casts that field back
 * according to kind, so the two must stay in step.
 */
package com.galdavex.android.ui.main.balance

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.R
import com.galdavex.android.dto.user.UserProfilingType
import com.galdavex.android.extensions.screenHorizontalPadding
import com.galdavex.android.widget.BalanceProgressBar
import com.galdavex.android.widget.BalanceProgressBarType
import com.galdavex.android.widget.PawnsDivider
import com.galdavex.android.widget.PawnsPrimaryButton
import com.galdavex.android.widget.SettingsRow
import designsystem.LocalPawnsDimens
import placeholder.LoadingPlaceholder

class BalanceSectionContent {
    /**
     * 0 from the balance constructor, 1 from the profiling one; set only in the constructors.
     */
    private val kind: Int
    private val onClick: () -> Unit
    private val isLoading: Boolean
    /**
     * Holds a BalanceState when kind is 0, and a possibly null UserProfilingType when kind is 1.
     */
    private val data: Any?

    constructor(onClick: () -> Unit, isLoading: Boolean, state: BalanceState) {
        kind = 0
        this.onClick = onClick
        this.isLoading = isLoading
        data = state
    }

    constructor(isLoading: Boolean, profilingType: UserProfilingType?, onClick: () -> Unit) {
        kind = 1
        this.isLoading = isLoading
        data = profilingType
        this.onClick = onClick
    }

    @Composable
    fun Content(scope: Any) {
        when (kind) {
            0 -> {
                // kind == 0
                val state = data as BalanceState
                PawnsPrimaryButton(R.string.new_request_payout, onClick)
                // Here isLoading decides whether the bar from balance up to minimumPayout is drawn
                // below the button, which itself is always drawn.
                if (isLoading) {
                    BalanceProgressBar(
                        modifier = Modifier.padding(top = LocalPawnsDimens.current.paddingMedium),
                        value = state.balance,
                        maxValue = state.minimumPayout,
                        type = BalanceProgressBarType.BALANCE,
                    )
                }
            }

            else -> {
                // kind == 1
                val profilingType = data as UserProfilingType?
                if (isLoading) {
                    // While loading, only a placeholder is drawn, whatever the profiling type.
                    LoadingPlaceholder()
                } else {
                    // Once loading is done, a null type or any type other than V2 draws nothing.
                    if (profilingType == UserProfilingType.V2) {
                        SettingsRow(
                            title = R.string.settings_profiling_details,
                            description = R.string.settings_profiling_details_description,
                            onClick = onClick,
                        )
                        // The divider belongs to the row and is drawn only with it.
                        PawnsDivider(Modifier.screenHorizontalPadding())
                    }
                }
            }
        }
    }
}
