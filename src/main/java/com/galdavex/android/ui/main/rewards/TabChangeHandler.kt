/*
 * Function object that passes a selected rewards tab on to the view model's tab click handler.
 */
package com.galdavex.android.ui.main.rewards

import com.galdavex.android.dto.rewards.RewardsTab

internal class TabChangeHandler(private val viewModel: RewardsViewModel) : (RewardsTab) -> Unit {

    override fun invoke(tab: RewardsTab) {
        viewModel.onTabClick(tab)
    }
}
