/*
 * Shows a full-screen share dialog for the current shareable, rendering ShareKitLayout from the
 * view model's state with select, save and copy actions. When the state carries a target, a
 * launched effect hands it to onTargetClick, so callers react through that callback. The window
 * gets a transparent, dimmed background, with blur added on Android 12 and later only while no
 * target is pending. Resuming clears the view model's pending target.
 */
package com.galdavex.android.dialog.sharekit

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.ShareTarget
import app.navigation.LanguageBase as Shareable
import kotlinx.coroutines.Dispatchers

class ShareKitDialog : ShareKitDialogHiltBase() {
    override val screenKeys: ConfluenceScreenKeys? = ConfluenceScreenKeys.ModalFullscreenShareKit

    companion object

    var shareable: Shareable? = null
    var position: Int = 0
    var caption: String = ""
    var index: Int = 0
    var saveIndex: Int = 0
    val viewModel: ShareKitHelper by viewModels()

    var onTargetClick: (ShareTarget) -> Unit = {}
    var pendingTarget: ShareTarget? = null

    /**
     * Registered as a field so it exists before the fragment is created, which activity result
     * launchers require; it asks for a PNG document and passes the result to SaveResultCallback.
     */
    val saveLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument("image/png"),
        SaveResultCallback(this)
    )

    @Composable
    override fun GetContent() {
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        val context = LocalContext.current
        // Keyed on state.target, so the callback runs once per new target value, and a null target
        // triggers nothing.
        LaunchedEffect(state.target) {
            state.target?.let { onTargetClick(it) }
        }

        // Each action is remembered against this dialog and its context, so recomposition reuses
        // the same instances.
        ShareKitLayout(
            state = state,
            content = shareable,
            target = pendingTarget,
            titleRes = index,
            onSelect = remember(this, context) { ShareTargetAction(this, context) },
            onSave = remember(this) { ShareKitAction(this) },
            onCopy = remember(this, context) { CopyClickAction(this, context) }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    @Suppress("DEPRECATION")
                    setDimAmount(0.4f)
                    if (pendingTarget == null) {
                        addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                        attributes.apply {
                            blurBehindRadius = 50
                        }
                        // Assigning attributes back is what pushes the new blur radius to the
                        // window.
                        attributes = attributes
                    }
                } else {
                    setDimAmount(0.6f)
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // A target set before the dialog was paused does not survive a return to it.
        viewModel.setPendingTarget(null)
    }
}
