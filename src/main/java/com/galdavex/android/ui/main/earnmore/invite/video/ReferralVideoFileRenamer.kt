/*
 * Moves a stored referral video from a name built on the user's affiliate link to one built on the
 * user id, then stores that new name in the UI state.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.microsoft.clarity.Ad.k
import java.io.File

internal class ReferralVideoFileRenamer(private val viewModel: ReferVideoViewModel) {

    suspend operator fun invoke() {
        val videoId = viewModel.appPreferences.getAppSettings().session?.user?.id
        val videoFileName = "video-${videoId}.mp4"

        val affiliateLink =
            viewModel.appPreferences.getAppSettings().session?.user?.affiliateLinkIndication
        val oldVideoFileName = "referral-video-${affiliateLink}.mp4"
        val referralVideoFile = viewModel.fileManager.getFile(oldVideoFileName)

        // The rename runs only when a file is found, but the state gets the new name either way;
        // for example, user id 42 gives video-42.mp4.
        referralVideoFile?.apply {
            renameTo(
                File(
                    k.r(
                        absolutePath, oldVideoFileName, videoFileName
                    )
                )
            )
        }

        viewModel.setState(
            viewModel.uiState.value.copy(
                videoFileName = videoFileName
            )
        )
    }
}
