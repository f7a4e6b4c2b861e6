package com.galdavex.android.ui.main.verify.sms

/**
 * Screen status once the code was accepted.
 */
data object VerifyStateVerified : SmsVerifyStatus()
