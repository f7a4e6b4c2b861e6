/*
 * Saves the image at the URI under the selected template's name, then opens it in a viewer if
 * saving succeeded.
 */
package com.galdavex.android.ui.main.community.invite.qr

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galdavex.android.utils.MediaSaver

suspend fun saveInviteQrImage(context: Context?, uri: Uri, viewModel: InviteQrViewModel) {
    if (MediaSaver.save(context, uri, viewModel.state.value.selectedTemplate?.name)) {
        context?.let { ctx ->
            Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(uri, "image/png")
                // Lets the receiving viewer read the URI without needing its own storage
                // permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }.also {
                ctx.startActivity(it)
            }
        }
    }
}
