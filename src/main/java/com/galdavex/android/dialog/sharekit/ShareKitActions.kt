package com.galdavex.android.dialog.sharekit

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.navigation.TextItem
import com.galdavex.android.R
import com.galdavex.android.dto.ImageWrapper
import com.galdavex.android.dto.ShareTarget
import kotlinx.coroutines.launch

/**
 * The text a share or copy hands on: the image's link, or the text itself.
 */
private fun ShareKitDialog.shareText(): String? = when (val content = shareable) {
    is ImageWrapper -> content.image.resource
    is TextItem -> content.text
    else -> null
}

/**
 * A grid target was picked: it becomes the pending target (reported to onTargetClick) and the
 * content is sent to that target's app; with no such app, the system chooser opens instead.
 */
internal class ShareTargetAction(
    private val dialog: ShareKitDialog,
    private val context: Context,
) : (ShareTarget) -> Unit {
    override fun invoke(target: ShareTarget) {
        dialog.viewModel.setPendingTarget(target)
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, dialog.shareText())
        val packageName = if (target == ShareTarget.MESSAGES) {
            Telephony.Sms.getDefaultSmsPackage(context)
        } else {
            target.packageName
        }
        try {
            if (packageName.isNullOrEmpty()) throw ActivityNotFoundException()
            context.startActivity(Intent(send).setPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent.createChooser(send, null))
        }
    }
}

/**
 * The save target: asks where to save the image; the answer goes to SaveResultCallback.
 */
internal class ShareKitAction(
    private val dialog: ShareKitDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.saveLauncher.launch("image.png")
    }
}

/**
 * The copy target: puts the link or text on the clipboard and reports COPY.
 */
internal class CopyClickAction(
    private val dialog: ShareKitDialog,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, dialog.shareText()))
        Toast.makeText(context, R.string.common_copy, Toast.LENGTH_SHORT).show()
        dialog.onTargetClick(ShareTarget.COPY)
    }
}

/**
 * The save location picked (or null when cancelled): the image is saved there, which reports SAVE.
 */
internal class SaveResultCallback(
    private val dialog: ShareKitDialog,
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) {
            dialog.viewModel.setPendingTarget(null)
            return
        }
        dialog.lifecycleScope.launch { dialog.saveShareKitImage(result) }
    }
}
