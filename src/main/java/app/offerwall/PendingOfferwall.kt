package app.offerwall

import com.galdavex.android.dto.offerwalls.Offerwall

/**
 * Class that carries a pending offerwall together with its provider name.
 * */
internal data class PendingOfferwall(
    val provider: String?,
    val offerwall: Offerwall?,
)
