package com.galdavex.android.ui.main.verify.sms

/**
 * Screen status once the code was sent and the code is entered.
 */
data object VerifyStateSent : SmsVerifyStatus()
