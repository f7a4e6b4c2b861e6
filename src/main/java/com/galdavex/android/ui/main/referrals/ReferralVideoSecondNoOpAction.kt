/*
 * A second stateless no-argument callback; invoking it has no effect.
 */
package com.galdavex.android.ui.main.referrals

// Singleton
internal object ReferralVideoSecondNoOpAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
