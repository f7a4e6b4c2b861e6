/*
 * Wraps one offerwall category type so it can be serialized and passed as a Parcelable; a missing
 * type decodes to UNKNOWN.
 */
package com.galdavex.android.dto.offerwalls

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OfferwallCategory(
    val type: OfferwallCategoryType = OfferwallCategoryType.UNKNOWN
) : Parcelable
