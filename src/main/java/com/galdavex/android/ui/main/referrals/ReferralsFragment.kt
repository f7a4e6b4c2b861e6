/*
 * Renders the referral screen in Compose and connects each UI callback to ReferralsViewModel or to
 * an Android intent. The view model's state flow is collected and passed to ReferralsScreen. Click
 * handlers build localized text and links, then hand them to the view model. The video handlers
 * take the stored video file from the view model and either share it through a FileProvider URI or
 * preview it in a full-screen VideoDialog, falling back to the remote URL. onResume sets the video
 * stage again each time the fragment comes back to the foreground.
 */
package com.galdavex.android.ui.main.referrals

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dialog.VideoDialog
import kotlinx.coroutines.Dispatchers

class ReferralsFragment : BaseFragment() {

    override val titleResId: Int = R.string.firebase_referral

    private val viewModel: ReferralsViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collection runs on Dispatchers.Main.immediate, which resumes without re-posting when
        // already on the main thread.
        val state by viewModel.stateFlow.collectAsState(Dispatchers.Main.immediate)
        ReferralsScreen(
            state = state,
            onSendEmailTyped = viewModel::onSendEmailTyped,
            onSendClick = {
                val referralLink = getString(R.string.link_referral, viewModel.state.userLinkId)
                viewModel.onSendClick(
                    getString(R.string.referrals_default_share_via_email_text, referralLink)
                )
            },
            onAccessMediaKitClick = {
                viewModel.openLink(
                    getString(R.string.link_media_kit),
                    getString(R.string.referrals_media_kit)
                )
            },
            onDownloadGuideClick = {
                viewModel.openLink(
                    "https://drive.google.com/viewerng/viewer?embedded=true&url=" +
                        getString(R.string.link_media_kit_download_guide),
                    getString(R.string.referrals_how_to_share_your_referral_link)
                )
            },
            onGenerateVideoClick = viewModel::onGenerateVideoClick,
            onShareVideoClick = shareVideo@{
                // Nothing is shared when the view model holds no video file or the file has been
                // removed from disk.
                val video = viewModel.getVideo() ?: return@shareVideo
                if (!video.exists()) return@shareVideo
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured paths; that case becomes a null URI and the share is silently
                // dropped.
                val uri = try {
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.galdavex.android.fileprovider",
                        video
                    )
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (uri == null) return@shareVideo
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "video/*"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // If no activity can take the chooser, the handler shows a long toast instead of
                // crashing.
                try {
                    requireContext().startActivity(
                        Intent.createChooser(
                            intent,
                            requireContext().getString(R.string.referrals_referral_video_title)
                        )
                    )
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.error_no_app_found),
                        Toast.LENGTH_LONG
                    ).show()
                }
            },
            onDownloadVideoClick = { viewModel.onDownloadVideoClick() },
            onPreviewVideoClick = play@{
                val video = viewModel.getVideo()
                // Plays the downloaded file when present, otherwise streams the remote video
                val path = if (video != null) {
                    "file://" + video.absolutePath
                } else {
                    // With neither a local file nor a remote URL, the preview does nothing.
                    viewModel.state.videoUrl ?: return@play
                }
                val dialog = VideoDialog()
                // The full-screen style is applied before the view model shows the dialog, since a
                // dialog's style has to be set before it is created.
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogMaterial_FullScreen)
                // The title goes in as a string resource id, not resolved text, under the "title"
                // key beside "path".
                dialog.arguments = Bundle().apply {
                    putString("path", path)
                    putInt("title", R.string.referrals_referral_video_title)
                }
                viewModel.showDialog(dialog)
            },
            onRegenerateVideoClick = { viewModel.onRegenerateVideoClick() }
        )
    }

    override fun onResume() {
        super.onResume()
        // Any file returned by getVideo moves the stage straight to SHARE, because its
        // absolutePath is never null; without a file, the view model works out the stage itself.
        if (viewModel.getVideo()?.absolutePath != null) {
            viewModel.setState {
                copy(referralVideoStage = ReferralVideoStage.SHARE)
            }
        } else {
            viewModel.updateReferralVideoStage()
        }
    }
}
