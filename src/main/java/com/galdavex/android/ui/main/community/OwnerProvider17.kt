/*
 * Delegates to FragmentProvider16 and returns the resulting fragment, unchanged, as the
 * ViewModelStoreOwner.
 */
package com.galdavex.android.ui.main.community

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider17(private val ownerProducer: FragmentProvider16) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
