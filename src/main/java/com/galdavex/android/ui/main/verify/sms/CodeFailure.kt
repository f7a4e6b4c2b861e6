/*
 * A SmsVerifyStatus variant carrying one DialogText error, compared by value.
 */
package com.galdavex.android.ui.main.verify.sms

import com.galdavex.android.dto.DialogText

data class CodeFailure(
    val error: DialogText
) : SmsVerifyStatus()
