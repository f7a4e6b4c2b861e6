/*
 * Calls onPermissionGranted only when the permission's b() result equals T5.d.a. Any other result
 * does nothing.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.microsoft.clarity.T5.b

internal suspend fun referLinkPermissionEffect(permission: b, onPermissionGranted: () -> Unit) {
    if ((permission as com.microsoft.clarity.T5.a).b() == com.microsoft.clarity.T5.d.a) {
        onPermissionGranted()
    }
}
