/*
 * Names two earn dialogs, each with its string key, "balance" or "streak-share".
 */
package com.galdavex.android.dto.earn

enum class EarnDialog(val dialog: String) {
    BALANCE("balance"),
    STREAK_SHARE("streak-share"),
}
