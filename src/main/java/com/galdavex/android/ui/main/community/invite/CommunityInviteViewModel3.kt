/*
 * Builds the referral link by reading stored settings once and putting the signed-in user's
 * affiliate code in place of every "{id}" in the state's template, then saving the result as
 * referralLink.
 */
package com.galdavex.android.ui.main.community.invite

import com.galdavex.android.preference.PreferenceStore

internal class CommunityInviteViewModel3(
    private val dataStore: PreferenceStore,
    private val viewModel: CommunityInviteViewModel,
) {

    public suspend operator fun invoke() {
        val settings = dataStore.getData()
        viewModel.setState {
            // With no session, user or code, each placeholder becomes an empty string, so a
            // template "x/{id}" becomes "x/".
            copy(
                referralLink = referralLinkTemplate.replace(
                    oldValue = "{id}",
                    newValue = settings.session?.user?.affiliateCode.orEmpty(),
                )
            )
        }
    }
}
