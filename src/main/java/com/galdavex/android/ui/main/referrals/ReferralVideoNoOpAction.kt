/*
 * Stateless no-argument callback whose invocation does nothing at all.
 */
package com.galdavex.android.ui.main.referrals

// Singleton
internal object ReferralVideoNoOpAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
