package com.galdavex.android.ui.main.verify.sms

/**
 * Screen status while the phone number is entered; the screen starts here.
 */
data object PhoneStep : SmsVerifyStatus()
