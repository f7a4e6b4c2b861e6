/*
 * Starts the Privonor SDK for an activity when the settings hold a snapshot, and otherwise marks
 * it not ready. The options carry the session user's app hash as user id and, when demographics
 * exist, gender and birth date.
 */
package com.galdavex.android.manager

import android.app.Activity
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.user.Gender
import com.galdavex.android.dto.user.Session
import io.privonor.sdk.Privonor
import io.privonor.sdk.PrivonorGender
import io.privonor.sdk.PrivonorUserProfile
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

private const val PRIVONOR_KEY = "YOUR_PRIVONOR_SDK_HASH"

internal fun PrivonorManager.privonorManagerInit2(activity: Activity, pair: Pair<Session?, Offer>) {
    val (session, _) = pair

    // Without a snapshot no init call is made; the offer half of the pair is ignored either way.
    if (_settings.snapshot != null) {
        val options = privonorOptions(session)
        Privonor.init(activity, PRIVONOR_KEY, options, PrivonorInitCallback(activity, this))
    } else {
        _privonorReady.setState(false)
    }
}

private fun privonorOptions(session: Session?): Privonor.Options? {
    val user = session?.user ?: return null

    if (user.demographics != null) {
        val demographics = user.demographics
        val options = Privonor.Options()
            .setUserId(user.appHash)

        val gender = when(demographics.gender) {
            Gender.MALE -> PrivonorGender.MALE
            Gender.FEMALE -> PrivonorGender.FEMALE
        }

        val profile = options.setUserProfile(
            PrivonorUserProfile(
                gender,
                try {
                    // For example "1990-05-14" becomes midnight UTC on that day; any other format
                    // throws and lands in the catch.
                    val localDate = LocalDate.parse(demographics.birthDate, DateTimeFormatter.ISO_LOCAL_DATE)
                    val zonedDateTime = localDate.atStartOfDay().toInstant(java.time.ZoneOffset.UTC)
                    Date.from(zonedDateTime)
                } catch (e: Exception) {
                    // An unparsable birth date leaves the profile without one
                    null
                }
            )
        )

        // A null from setUserProfile falls through to options holding only the user id.
        if (profile != null) {
            return profile
        }
    }

    return Privonor.Options().setUserId(user.appHash)
}
