package com.galdavex.android.ui.main.referrals

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs HowToShareReferralLinkBox with the captured callback when its scope recomposes
 internal class HowToShareReferralLinkBoxLambda(private val changed: Int, private val onDownloadGuideClick: () -> Unit) : (Composer, Int) -> Unit {
  override operator fun invoke(p1: Composer, p2: Int) {
    // Bit 0 is forced so the captured callback is re-applied even when nothing is marked changed.
    return HowToShareReferralLinkBox(onDownloadGuideClick,p1,updateChangedFlags(changed or 0b1))
  }
}
