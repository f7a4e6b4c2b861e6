/*
 * Holds campaign attribution values, either filled directly or read from a link's query string,
 * and renders them all in a fixed-order debug string.
 */
package app.navigation

import android.net.Uri

data class UtmParams(
    val gclid: String? = null,
    val source: String? = null,
    val medium: String? = null,
    val campaign: String? = null,
    val id: String? = null,
    val content: String? = null,
    val referral: String? = null,
    val isReferralEnteredManually: Boolean = false
) {
    /**
     * Absent query parameters become null, the referral comes from the code parameter, and
     * isReferralEnteredManually keeps its false default; for example ?utm_source=mail&code=X gives
     * source mail, referral X, others null.
     */
    constructor(
        uri: Uri
    ) : this(
        gclid = uri.getQueryParameter("gclid"),
        source = uri.getQueryParameter("utm_source"),
        medium = uri.getQueryParameter("utm_medium"),
        campaign = uri.getQueryParameter("utm_campaign"),
        id = uri.getQueryParameter("utm_id"),
        content = uri.getQueryParameter("utm_content"),
        referral = uri.getQueryParameter("code")
    )

    /**
     * Prints every field, with unset ones shown as null, so logs reveal missing values explicitly.
     */
    override fun toString(): String {
        return buildString {
            append("UTM(")
            append("gclid=$gclid, ")
            append("source=$source, ")
            append("medium=$medium, ")
            append("campaign=$campaign, ")
            append("id=$id, ")
            append("content=$content, ")
            append("referral=$referral, ")
            append("isReferralEnteredManually=$isReferralEnteredManually")
            append(")")
        }
    }

    /**
     * Empty companion lets other code declare extensions callable as UtmParams.name.
     */
    companion object
}
