/*
 * Base fragment that forwards status-listener registration to the hosting MainActivity. If the
 * activity is null or is not a MainActivity, the as? cast yields null and the call does nothing.
 */
package com.galdavex.android.ui.main

import androidx.fragment.app.Fragment
import com.galdavex.android.MainActivity

internal open class MainFragment : Fragment() {

    protected fun addStatusListener(l: MainFragmentStatusListener) {
        (activity as? MainActivity)?.addStatusListener(l)

    }

    protected fun removeStatusListener(l: MainFragmentStatusListener) {
        (activity as? MainActivity)?.removeStatusListener(l)
    }
}
