/*
 * Yields the viewModelStore of the lazily resolved owner; reading the delegate's value creates
 * that owner on first use.
 */
package com.galdavex.android.ui.main.community

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider18(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value).viewModelStore
    }
}
