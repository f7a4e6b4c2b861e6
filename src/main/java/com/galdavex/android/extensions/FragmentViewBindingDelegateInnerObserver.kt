/*
 * Lifecycle observer whose s callback throws NullPointerException every time it is invoked, while
 * the b, d, i, q and v callbacks are empty and do nothing.
 */
package com.galdavex.android.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateInnerObserver : DefaultLifecycleObserver {
    override fun b(owner: LifecycleOwner) {
    }

    override fun d(owner: LifecycleOwner) {
    }

    override fun i(owner: LifecycleOwner) {
    }

    override fun q(owner: LifecycleOwner) {
    }

    override fun s(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    override fun v(owner: LifecycleOwner) {
    }
}
