/*
 * Names three states, by whether contact permission is granted, missing or rejected.
 */
package com.galdavex.android.ui.main.community.invite.link

internal enum class ContactScreen {
    GRANTED,
    MISSING_PERMISSION,
    REJECTED_PERMISSION
}
