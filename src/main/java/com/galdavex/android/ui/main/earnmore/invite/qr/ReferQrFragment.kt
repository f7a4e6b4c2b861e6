/*
 * Shows a referral QR screen built with Compose and connects its callbacks to two view models.
 * State flows from referQrViewModel into ReferQrScreen, and user actions come back as callbacks
 * for saving, printing, opening how-it-works and tracking. Printing is handled here with
 * PrintHelper, and any failure is shown as a toast.
 */
package com.galdavex.android.ui.main.earnmore.invite.qr

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.print.PrintHelper
import com.galdavex.android.R
import com.galdavex.android.dto.Screen
import com.galdavex.android.extensions.graphViewModels
import com.galdavex.android.ui.main.MainViewModel
import com.microsoft.clarity.Ka.a
import kotlinx.coroutines.Dispatchers

class ReferQrFragment : a() {

    val titleRes: Int = R.string.firebase_refer_qr

    private val referQrViewModel by viewModels<ReferQrViewModel>()
    /**
     * Unlike referQrViewModel, which viewModels() scopes to this fragment, this one is obtained
     * for the Screen.GraphHome graph.
     */
    private val mainViewModel by graphViewModels<MainViewModel>(Screen.GraphHome)

    override fun f0(): Int = titleRes

    @Composable
    override fun b0() {
        // Main.immediate applies updates without a re-dispatch when collection already runs on the
        // main thread.
        val state by referQrViewModel.state.collectAsState(Dispatchers.Main.immediate)

        ReferQrScreen(
            state = state,
            onSaveBitmap = { bitmap -> referQrViewModel.saveBitmap(requireContext(), bitmap) },
            onPrintClick = ::onPrintClick,
            onHowItWorksClick = referQrViewModel::onHowItWorksClick,
            onTrackAction = mainViewModel::trackAction
        )
    }

    private fun onPrintClick(bitmap: Bitmap?) {
        // A null bitmap does nothing and gives the user no feedback.
        bitmap?.let {
            val printHelper = PrintHelper(requireContext()).apply {
                colorMode = PrintHelper.COLOR_MODE_MONOCHROME
            }
            try {
                printHelper.printBitmap("${getString(R.string.app_name)} - QR print", it)
            } catch (printEx: Exception) {
                // A missing print-handling activity gets its own message, and every other
                // exception gets the generic error.
                val errorText =
                    if (printEx is ActivityNotFoundException) getString(R.string.error_no_app_found)
                    else getString(R.string.unknown_error)
                Toast.makeText(
                    requireContext(),
                    errorText,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
