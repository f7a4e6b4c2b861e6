package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

/**
 * No member of it is read yet; it decodes the list entries the response carries.
 */
@Serializable
class InProgressOffer
