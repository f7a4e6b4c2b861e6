/*
 * Hosts a Compose screen for a referral video and connects its callbacks to ReferVideoViewModel,
 * plus a tracking callback to the MainViewModel obtained for the home graph. The screen is drawn
 * from the view model's state flow. Whether a file from videoFiles is present decides the starting
 * stage, whether sharing can proceed, and which path is played. Sharing turns the file into a
 * content URI and opens a chooser, while playing opens a full-screen ComposeDialog that carries
 * the path in its arguments.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.dto.Screen
import com.galdavex.android.extensions.graphViewModels
import com.galdavex.android.ui.main.MainViewModel
import com.microsoft.clarity.Ma.a
import com.microsoft.clarity.na.d
import kotlinx.coroutines.Dispatchers

class ReferVideoFragment : a() {
    private val screenNameRes = R.string.firebase_refer_video
    val viewModel by viewModels<ReferVideoViewModel>()
    private val mainViewModel by graphViewModels<MainViewModel>(Screen.GraphHome)

    override fun f0() = screenNameRes

    override fun L() {
        super.L()

        // An already downloaded video goes straight to the share stage
        if (viewModel.videoFiles.getFile(viewModel.state.value.j)?.absolutePath == null) {
            // With no local file, choosing the stage is left to the view model.
            viewModel.updateReferralVideoStage()
        } else {
            // The copy keeps every other state field and replaces only the stage.
            viewModel.setState(
                viewModel.state.value.copy(stage = ReferralVideoStage.SHARE)
            )
        }
    }

    @Composable
    override fun GetContent() {
        val state = viewModel.state
        // Each new value from the state flow recomposes the screen, and collection runs on the
        // immediate main dispatcher.
        ReferVideoScreen(
            state = state.collectAsState(Dispatchers.Main.immediate).value,
            onGenerateCLick = viewModel::onGenerateVideoClick,
            onShareClick = {
                val context = requireContext()
                val file = viewModel.videoFiles.getFile(viewModel.state.value.j)

                if (file?.exists() == true) {
                    // If the file is missing or no URI can be built, the exception is swallowed
                    // and the click ends with no intent and no message.
                    val uri = try {
                        FileProvider.c(context, file)
                    } catch (e: IllegalArgumentException) {
                        null
                    }

                    uri?.let {
                        // The intent shares one stream with a generic video MIME type and no extra
                        // text.
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "video/*"
                            putExtra(Intent.EXTRA_STREAM, uri)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }

                        // A chooser is opened rather than the bare intent, and a toast replaces a
                        // crash when no activity can handle it.
                        try {
                            context.startActivity(
                                Intent.createChooser(
                                    shareIntent,
                                    context.getString(R.string.referrals_referral_video_title)
                                )
                            )
                        } catch (ex: ActivityNotFoundException) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.error_no_app_found),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            },
            onDownloadClick = viewModel::onDownloadVideoClick,
            onPlayClick = {
                // Prefer the local copy, fall back to the remote url
                val path = viewModel.videoFiles.getFile(viewModel.state.value.j)?.let {
                    "file://${it.absolutePath}"
                } ?: viewModel.state.value.k ?: return@ReferVideoScreen

                ComposeDialog()
                    .apply {
                        i0(0, R.style.DialogMaterial_FullScreen)
                        Z(Bundle().also {
                            it.putString("path", path)
                            // The title is passed as a string resource id through putInt, not as
                            // resolved text.
                            it.putInt("title", R.string.referrals_referral_video_title)
                        })
                    }
                    .also {
                        viewModel.dialogManager.d(it)
                    }
            },
            onHowToShareClick = viewModel::onHowItWorksClick,
            onStartActionSession = mainViewModel::trackAction
        )
    }
}
