/*
 * Builds the CreationExtras used to create a view model, preferring a producer's extras, then the
 * owner's defaults, then empty extras.
 */
package com.galdavex.android.ui.main.community

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CommunityFragmentOwnerExtras(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

	private val extrasProducer: (() -> CreationExtras)? = null

	override operator fun invoke(): CreationExtras {
		val extras = extrasProducer?.invoke()
		if (extras != null) {
			return extras
		}
		// Reading the Lazy resolves the owner only when extras are first requested.
		val owner = ownerDelegate.value
		// Owners without a default factory get CreationExtras.Empty.
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
	}
}
