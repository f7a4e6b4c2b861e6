/*
 * Returns CreationExtras for creating a view model: a non-null value from extrasProducer comes
 * first, then the owner's default extras.
 */
package com.galdavex.android.ui.main.community

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider24(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val it = extrasProducer.invoke()
            if (it != null) return it
        }
        val owner = ownerDelegate.value
        // When the owner has no default factory, CreationExtras.Empty is returned, so the result
        // is never null.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
