/*
 * Stateless callback that discards each string it receives, doing nothing.
 */
package com.galdavex.android.ui.main.referrals

// Singleton
internal object ReferralBoxEmailObserver : Function1<String, Unit> {
    override operator fun invoke(p1: String) {
        
    }
}
