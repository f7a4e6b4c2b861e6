/*
 * Returns the CommunityFragment it was constructed with, the same instance on each invocation.
 */
package com.galdavex.android.ui.main.community

import androidx.fragment.app.Fragment

class FragmentProvider6(fragment: CommunityFragment) : Function0<Fragment> {
    private val thisViewModels = fragment

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
