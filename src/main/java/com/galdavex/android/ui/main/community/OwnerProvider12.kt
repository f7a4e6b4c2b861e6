/*
 * Calls FragmentProvider11 and returns its fragment unchanged, typed as the ViewModelStoreOwner.
 */
package com.galdavex.android.ui.main.community

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider12(private val ownerProducer: FragmentProvider11) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
