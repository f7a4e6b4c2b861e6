package com.galdavex.android.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.galdavex.android.R
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalPawnsDimensions
import com.galdavex.android.theme.LocalTextStyles as LocalPawnsTypography
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsTextAuto
import com.galdavex.android.widget.Toolbar

import com.galdavex.android.manager.DialogManager
import com.galdavex.android.utils.ErrorDialogFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import network.ConnectivityChecker

@AndroidEntryPoint
class VideoDialog : DialogFragment() {

    @Inject
    lateinit var networkChecker: ConnectivityChecker

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var exceptionManager: ErrorDialogFactory


    private val containerId = 823193

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Keeps only the night-mode bits of uiMode, so light status bar appearance, meaning dark
        // icons, is requested whenever night mode is not on.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // The dialog or its window can be null, in which case the status bar styling is skipped.
        dialog?.window?.let { dialogWindow ->
            WindowCompat.getInsetsController(dialogWindow, dialogWindow.decorView)
                .isAppearanceLightStatusBars = currentNightMode != Configuration.UI_MODE_NIGHT_YES
        }
        return ComposeView(requireContext()).apply {
            // Disposing with the view tree lifecycle is what fires the onDispose below, so the
            // player is released when the fragment view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The path may be missing, and VideoScreen handles null or empty by dismissing.
            val path = requireArguments().getString(ARG_PATH)
            // ARG_TITLE must hold a valid string resource id, because getInt returns 0 when the
            // key is absent and getString throws for an unknown id.
            val title = getString(requireArguments().getInt(ARG_TITLE))
            id = containerId
            setContent {
               PawnsTheme {
                   VideoScreen(title, path) {
                       // Dismissing while allowing state loss still works when the callback fires
                       // after the fragment state was saved.
                       dismissAllowingStateLoss()
                   }
               }
            }
        }
    }

    @Composable
    private fun VideoScreen(header: String, path: String?, dismissDialog: () -> Unit) {
        // There is nothing to play, so the dialog closes and no UI is emitted.
        if (path.isNullOrEmpty()) {
            dismissDialog.invoke()
            return
        }
        // Remote videos need a connection; local files play offline
        if (!path.startsWith("file://")) {
            // The connection is read once per composition of this function, not observed, so later
            // connectivity changes do not reach this check.
            if (!networkChecker.currentState().isConnected) {
                dismissDialog.invoke()
                // The video dialog is dismissed first, and then the error dialog from the factory
                // is shown through the dialog manager.
                dialogManager.show(exceptionManager.createDialog())
                return
            }
        }
        val toolbarModifier = Modifier.fillMaxSize()

        Column(modifier = toolbarModifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Toolbar(
                title = {
                    PawnsTextAuto(
                        text = header,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalPawnsTypography.current.title
                    )
                },
                navigationIcon = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = stringResource(id = R.string.common_back),
                        colorFilter = ColorFilter.tint(
                            LocalPawnsColors.current.primary,
                            BlendMode.SrcIn
                        ),
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(
                                bounded = false,
                                radius = LocalPawnsDimensions.current.rippleRadius
                            ),
                            onClick = dismissDialog
                        )
                    )
                }
            )



            val context = LocalContext.current

            // remember has no keys, so the player is built once for this call site and keeps its
            // first path even if VideoScreen recomposes. The progressive source plays a single
            // file or stream, and the nested DefaultDataSource.Factory is the upstream used for
            // network URIs.
            val exoPlayer = remember {
                ExoPlayer.Builder(context)
                    .build()
                    .apply {
                        setMediaSource(
                            ProgressiveMediaSource.Factory(
                                DefaultDataSource.Factory(context, DefaultDataSource.Factory(context))
                            ).createMediaSource(MediaItem.fromUri(path))
                        )
                        prepare()
                    }
            }
            // This block runs on every recomposition. REPEAT_MODE_ONE replays the single item, so
            // playback loops instead of ending.
            exoPlayer.run {
                playWhenReady = true
                prepare()
                repeatMode = Player.REPEAT_MODE_ONE
            }

            // The state starts true, so the spinner is visible before the first READY event
            // arrives.
            val isLoading = remember {
                mutableStateOf(true)
            }

            // Buffering shows the spinner, while READY and any other state except ENDED hide it.
            // ENDED leaves the spinner as it was.
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            isLoading.value = true
                        }

                        Player.STATE_READY -> {
                            isLoading.value = false
                        }

                        Player.STATE_ENDED -> {

                        }

                        else -> {
                            isLoading.value = false
                        }
                    }

                }
            })


            // The Box stacks the spinner on top of the player view, centred.
            Box(modifier = Modifier.fillMaxSize()) {
                AndroidView(
                    factory = {
                        PlayerView(context).apply {
                            // The controller is hidden at first but stays enabled, so a tap on the
                            // video brings it up.
                            hideController()
                            setUseController(true)
                            // FIT keeps the video's aspect ratio inside the full-size view, and
                            // the black background fills the unused bars.
                            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                            player = exoPlayer
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )

                // The effect is keyed on Unit, so it runs once. Its onDispose releases the
                // remembered player when the Box leaves composition, after which that instance
                // must not be used.
                DisposableEffect(Unit) {
                    onDispose {
                        exoPlayer.release()
                    }
                }

                // The listener writes this state, which triggers the recomposition that adds or
                // removes the spinner.
                if (isLoading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

        }
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_PATH = "path"
    }
}
