/*
 * Sets selectedImage to the entry at the given index in the current state's images list.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

internal class OnVisualSelectHandler(private val viewModel: InviteSocialPostViewModel) :
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // getOrNull yields null for a null list or an out-of-range index, such as index 5 with two
        // images, which clears selectedImage.
        viewModel.uiState.value.let {
            viewModel.setState(
                it.copy(
                    selectedImage = it.images?.getOrNull(index)
                )
            )
        }
    }
}
