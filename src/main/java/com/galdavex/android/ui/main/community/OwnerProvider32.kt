/*
 * Delegates to FragmentProvider31 and returns the resulting fragment, unchanged, as the
 * ViewModelStoreOwner.
 */
package com.galdavex.android.ui.main.community

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider32(private val ownerProducer: FragmentProvider31) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
