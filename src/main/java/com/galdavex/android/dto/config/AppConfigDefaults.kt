/*
 * Holds the app configuration's default values: payout minimum, affiliate rates and earnings,
 * referral template, quest refresh period, share targets and suggestion delays. It decodes from
 * JSON and writes itself to a Parcel field by field.
 */
package com.galdavex.android.dto.config

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.dto.ShareTarget
import kotlinx.serialization.Serializable
import app.config.MultiParcelCreator

@Serializable
public data class AppConfigDefaults(
    val minPayout: Double,
    val affiliateRate: Int,
    val affiliateEarningsForInvited: Double,
    val affiliateEarningsForInviter: Double,
    val affiliateTotalEarningsForInvited: Double,
    val affiliateTotalEarningsForInviter: Double,
    val earningsPerGbShared: Double,
    val referralLinkTemplate: String,
    val extraPointsForNextSurvey: Int,
    val questsMinRefreshPeriod: Int,
    val shareKitTargets: List<ShareTarget>,
    val offerSuggestionDelay: Int,
    val surveySuggestionDelay: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields go in declaration order, and a reader must take them back in this same order and with
     * the same types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(minPayout)
        dest.writeInt(affiliateRate)
        dest.writeDouble(affiliateEarningsForInvited)
        dest.writeDouble(affiliateEarningsForInviter)
        dest.writeDouble(affiliateTotalEarningsForInvited)
        dest.writeDouble(affiliateTotalEarningsForInviter)
        dest.writeDouble(earningsPerGbShared)
        dest.writeString(referralLinkTemplate)
        dest.writeInt(extraPointsForNextSurvey)
        dest.writeInt(questsMinRefreshPeriod)
        // Targets go as a count followed by each constant's name, not its serial name; [WHATSAPP,
        // QR] writes 2, "WHATSAPP", "QR".
        dest.writeInt(shareKitTargets.size)
        shareKitTargets.forEach { dest.writeString(it.name) }
        dest.writeInt(offerSuggestionDelay)
        dest.writeInt(surveySuggestionDelay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppConfigDefaults> = MultiParcelCreator(9)
    }
}
