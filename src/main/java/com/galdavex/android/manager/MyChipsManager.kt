/*
 * Opens the MyChips offerwall activity with the ad unit id passed as an intent extra. If starting
 * it fails, the exception is logged and reported, the status holder moves to ERROR, and the
 * exception is rethrown.
 */
package com.galdavex.android.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import app.TypedHolder
import io.mychips.offerwall.controller.MCOfferwallActivity
import timber.log.Timber

class MyChipsManager(
    val context: Context,
    private val analyticsManager: AnalyticsManager,
) {
    val status = TypedHolder(SdkIntegrationStatus.NOT_INITIALIZED)

    private val adUnitId = "YOUR_MYCHIPS_AD_UNIT_ID"

    fun open(activity: Activity) {
        try {

            val adUnitId = adUnitId

            val intent = Intent(activity, MCOfferwallActivity::class.java).apply {
                // With SINGLE_TOP, an offerwall that is already on top of the task is reused
                // rather than stacked a second time.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("adunit_id", adUnitId)
            }
            activity.startActivity(intent)

        } catch (e: Exception) {
            Timber.e("MyChipsManager open error: $e")

            analyticsManager.reportException(e)

            status.emit(SdkIntegrationStatus.ERROR)
            // The exception is rethrown after reporting, so the caller still has to handle the
            // failure.
            throw e
        }
    }
}
