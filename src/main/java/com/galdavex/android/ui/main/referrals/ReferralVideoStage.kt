/*
 * Seven referral video stages; ordinals follow this declaration order, LOADING first.
 */
package com.galdavex.android.ui.main.referrals

enum class ReferralVideoStage {
  LOADING,
  GENERATE,
  GENERATING,
  DOWNLOAD,
  EXPIRED,
  DOWNLOADING,
  SHARE;
}
