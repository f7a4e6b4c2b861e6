package com.galdavex.android.ui.main.referrals

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs MediaKitBox with the captured callback when its scope recomposes
 internal class MediaKitBoxLambda(private val changed: Int, private val onAccessMediaKitClick: () -> Unit) : (Composer, Int) -> Unit {
  override operator fun invoke(p1: Composer, p2: Int) {
    // Forcing bit 0 makes the scope recompose MediaKitBox with the same callback it was created
    // with.
    return MediaKitBox(onAccessMediaKitClick,p1,updateChangedFlags(changed or 0b1))
  }
}
