/*
 * Names three states, GRANTED, MISSING_PERMISSION and REJECTED_PERMISSION, with no data attached
 * to any of them.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

internal enum class ContactScreen {
    GRANTED,
    MISSING_PERMISSION,
    REJECTED_PERMISSION
}
