package com.galdavex.android.ui.main.verify.identity

/**
 * Checks the identity verification status exactly once (no continuous polling).
 */
internal suspend fun VerifyIdentityViewModel.checkVerificationStatus() {
    checkStatus()
}
