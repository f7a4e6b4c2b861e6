/*
 * Same shape as CodeFailure, but a distinct SmsVerifyStatus type for matching.
 */
package com.galdavex.android.ui.main.verify.sms

import com.galdavex.android.dto.DialogText

data class NumberFailure(
    val error: DialogText
) : SmsVerifyStatus()
