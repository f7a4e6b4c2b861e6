package com.galdavex.android.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import app.c_2
import io.mychips.offerwall.controller.MCOfferwallActivity

class MyChipsManager(
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
) {
    val status = c_2(SdkIntegrationStatus.NOT_INITIALIZED)

    private val adUnitId = "YOUR_MYCHIPS_AD_UNIT_ID"

    fun open(activity: Activity) {
        try {

            val adUnitId = adUnitId

            val intent = Intent(activity, MCOfferwallActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context, and SINGLE_TOP reuses the
                // offerwall if it is already on top instead of stacking another copy.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("adunit_id", adUnitId)
            }
            activity.startActivity(intent)

        } catch (e: Exception) {
            vt.a_2.a.h("MyChipsManager open error: $e")

            analyticsManager.reportException(e)

            status.q(SdkIntegrationStatus.ERROR)
            throw e
        }
    }
}
