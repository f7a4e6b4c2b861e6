/*
 * Shows the clipboard explanation dialog used when sharing a generated post. Pressing the button
 * copies the referral link, or an empty string, to the clipboard. When a bitmap exists, it is then
 * written as a PNG under images in the app cache, a content URI is obtained for the file, and a
 * share chooser opens with the image and link. dialog.h0(false) is called on each composition
 * before the dialog is drawn.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AppWidgets
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareContent(
    private val context: Context,
    private val viewModel: ReferSocialViewModel,
) {

    @Composable
    operator fun invoke(dialog: ComposeDialog) {
        dialog.h0(false)
        AppWidgets.InfoDialog(
            button = {
                dialog.dismissAllowingStateLoss()
            },
            image = PawnsImageSource.Lottie(
                lottieRes = R.raw.lottie_paste_link,
            ),
            title = stringResource(id = R.string.referral_social_clipboard_dialog_title),
            text = stringResource(id = R.string.referral_social_clipboard_dialog_message),
            buttonSource = PawnsButtonSource.Text(
                title = DialogText.Resource(id = R.string.common_got_it),
                onClick = {
                    val text = viewModel.uiState.value.referralLink ?: ""
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            context.getString(R.string.app_name),
                            text,
                        ),
                    )

                    viewModel.uiState.value.bitmap?.let {
                        // The link is read again here so it can go into EXTRA_TEXT. With no
                        // bitmap, nothing beyond the clipboard copy happens.
                        val shareText = viewModel.uiState.value.referralLink
                        val cachePath = File(context.cacheDir, "images")
                        // mkdirs returns false without throwing when the directory already exists,
                        // so repeated shares reuse it.
                        cachePath.mkdirs() // don't forget to make the directory
                        try {
                            val stream = FileOutputStream("$cachePath/image.png") // overwrites this image every time
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            stream.close()
                        } catch (e: IOException) {
                            // A write failure is only printed. The flow continues with whatever
                            // file is already at that path.
                            e.printStackTrace()
                        }
                        // This names the same file the stream wrote, built from the directory
                        // rather than from the string path.
                        val imagePath = File(cachePath, "image.png")
                        val uri = FileProvider.c(
                            context,
                            imagePath,
                        )
                        // When no URI is returned, no share intent is sent.
                        if (uri != null) {
                            try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_SEND
                                // The grant flag lets the receiving app read this content URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                intent.setDataAndType(uri, "image/*")
                                intent.putExtra(Intent.EXTRA_STREAM, uri)
                                if (shareText != null) {
                                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                                }
                                context.startActivity(
                                    Intent.createChooser(
                                        intent,
                                        context.getString(R.string.app_name),
                                    ),
                                )
                            } catch (e: ActivityNotFoundException) {
                                // If no installed app can handle the chooser intent, a long toast
                                // shows the no-app error instead.
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.error_no_app_found),
                                    Toast.LENGTH_LONG,
                                ).show()
                            }
                        }
                    }
                },
            ),
        )
    }
}
