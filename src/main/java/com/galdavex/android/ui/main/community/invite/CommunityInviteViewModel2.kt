/*
 * Writes the given affiliate code, which may be null, into the view model's state as a modified
 * copy.
 */
package com.galdavex.android.ui.main.community.invite

internal class CommunityInviteViewModel2(
    private val viewModel: CommunityInviteViewModel,
) {

    public suspend operator fun invoke(code: String?) {
        viewModel.setState {
            copy(affiliateCode = code)
        }
    }
}
