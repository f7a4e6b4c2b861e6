/*
 * Holds the URLs for one survey entry, built from a GetSurveyEntryLinkResponse and passed between
 * Android components as a Parcelable.
 */
package com.galdavex.android.dto

import android.os.Parcelable
import com.galdavex.android.network.api.pawns.response.GetSurveyEntryLinkResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurveyLinks(
    val startUrl: String,
    val terminationUrl: String?,
    val successUrl: String?,
) : Parcelable {
    /**
     * Maps the response's start, termination and complete fields; only startUrl is declared
     * non-null.
     */
    constructor(response: GetSurveyEntryLinkResponse): this(
        startUrl = response.start,
        terminationUrl = response.termination,
        successUrl = response.complete,
    )
}
