/*
 * Sets selectedBrand to the entry at the given index in the current state's brands list.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

internal class OnTextSelectHandler(private val viewModel: InviteSocialPostViewModel) :
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // getOrNull yields null for a null list or an out-of-range index, such as index 3 with
        // three brands, which clears selectedBrand.
        viewModel.uiState.value.let {
            viewModel.setState(
                it.copy(
                    selectedBrand = it.brands?.getOrNull(index)
                )
            )
        }
    }
}
