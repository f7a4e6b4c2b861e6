/*
 * Lifecycle observer whose d callback throws NullPointerException every time it is invoked, while
 * the b, i, q, s and v callbacks are empty and do nothing.
 */
package com.galdavex.android.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDelegateObserver : DefaultLifecycleObserver {

    override fun b(owner: LifecycleOwner) {
    }

    override fun d(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    override fun i(owner: LifecycleOwner) {
    }

    override fun q(owner: LifecycleOwner) {
    }

    override fun s(owner: LifecycleOwner) {
    }

    override fun v(owner: LifecycleOwner) {
    }
}
