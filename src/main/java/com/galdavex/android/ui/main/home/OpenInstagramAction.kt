/*
 * Click callback that passes the Instagram link's string resource id to onOpenSocialClick.
 */
package com.galdavex.android.ui.main.home

import com.galdavex.android.R

internal class OpenInstagramAction(
    private val onOpenSocialClick: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        onOpenSocialClick(R.string.link_instagram)
    }
}
