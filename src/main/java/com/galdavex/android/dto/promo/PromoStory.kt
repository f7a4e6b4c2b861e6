package com.galdavex.android.dto.promo

import kotlinx.serialization.Serializable

/**
 * No member of it is read yet; it decodes the stories a promo carries.
 */
@Serializable
class PromoStory
