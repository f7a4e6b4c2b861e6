/*
 * Three fixed composable bodies for a PawnsBottomSheetDialog: a sent-email success notice, a
 * video-still-generating warning and a too-many-video-requests error. Each takes the dialog it
 * runs in and calls GeneralBottomSheetScreenResources with a title string, a description string,
 * an illustration and one close button, passing the dialog's dismissAllowingStateLoss as a method
 * reference. They hold no state.
 */
package com.galdavex.android.ui.main.referrals

import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreenResources

/**
 * As an object it is initialized once, so every caller shares the same lambda instances instead of
 * building new ones.
 */
internal object ComposableSingletons {
  /**
   * The three lambdas here differ only in the string and drawable resources they pass.
   */
  object ReferralsViewModelKt {
    // Shown once the referral e-mail has been sent
    val lambda1: @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet ->

      val btnText = R.string.common_close
      val bottomSheetButton = BottomSheetButton.TextButton.ButtonNoTask(btnText)

      GeneralBottomSheetScreenResources(
        bottomSheet::dismissAllowingStateLoss,
        R.string.congratulations,
        R.string.your_email_has_been_sent,
        R.drawable.il_success,
        btnNoTask = bottomSheetButton,
      )
    }

    // Shown while a referral video is still being generated
    val lambda2: @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet ->

      GeneralBottomSheetScreenResources(
        bottomSheet::dismissAllowingStateLoss,
        R.string.referrals_referral_video_generating_warning_title,
        R.string.referrals_referral_video_generating_warning_description,
        R.drawable.il_referral_video_generating,
        btnNoTask = BottomSheetButton.TextButton.ButtonNoTask(
          R.string.common_close,
        ),
      )
    }

    // Shown when too many referral videos have been requested
    val lambda3: @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet ->

      GeneralBottomSheetScreenResources(
        bottomSheet::dismissAllowingStateLoss,
        R.string.referrals_referral_video_error_too_many_video_requests_title,
        R.string.referrals_referral_video_error_too_many_video_requests_description,
        R.drawable.il_failure,
        btnNoTask = BottomSheetButton.TextButton.ButtonNoTask(
          R.string.common_close,
        ),
      )
    }
  }
}
