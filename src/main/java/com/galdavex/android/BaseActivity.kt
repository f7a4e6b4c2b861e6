/*
 * Activities extending this class check for an update on every resume: the lookup runs on the IO
 * dispatcher, and each update returned opens a dialog with a browser link. The update's force flag
 * decides whether the second button exits the activity or only closes the dialog.
 */
package com.galdavex.android

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.liveData
import com.galdavex.android.api.Api
import com.galdavex.android.api.model.Update
import kotlinx.coroutines.Dispatchers

open class BaseActivity : AppCompatActivity() {
    override fun onResume() {
        super.onResume()

        // A new liveData is built and observed on each resume; a failed lookup emits nothing, so
        // the observer never runs.
        liveData(Dispatchers.IO) {
            try {
                val update = Api.getUpdate()
                emit(update)
            } catch (e: Exception) {
                // A failed update check is ignored; no dialog is shown.
            }
        }.observe(this) { update ->
            showUpdateDialog(update)
        }
    }

    private fun showUpdateDialog(update: Update) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.update_required)
        builder.setMessage(getString(R.string.please_update_to_the_version, update.version))
        // Back presses and outside taps cannot close it, so a button must be chosen.
        builder.setCancelable(false)

        builder.setPositiveButton(R.string.update) { di, _ ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://pawns.galdavex.com/"))
            startActivity(intent)
            // Returning from the browser resumes the activity again, which repeats the check.
            di.dismiss()
        }

        if (update.force) {
            builder.setNegativeButton(R.string.exit) { di, _ ->
                di.dismiss()
                finish()
            }
        } else {
            builder.setNegativeButton(R.string.update_later) { di, _ ->
                di.dismiss()
            }
        }

        builder.show()
    }
}
