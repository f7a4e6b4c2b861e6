/*
 * Shows the support settings screen as three tappable rows with a divider between each pair. The
 * fragment collects the view model's state and passes it, along with click handlers, to
 * SupportScreen. The "how it works" and socials taps are handled by the view model, back goes
 * through AppNavigator with the hosting activity, and "email us" is handled here by opening an
 * email app chooser. SupportScreen only lays out the rows and forwards each click to the matching
 * callback.
 */
package com.galdavex.android.ui.main.settings.support

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.base.BaseFragment
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.ui.main.settings.SettingsDivider
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.TitleResMessageButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class SupportFragment : BaseFragment() {
	override val titleResId = R.string.firebase_support
	private val viewModel by viewModels<SupportViewModel>()

	@Composable
	override fun Content() {
		// Collecting on Main.immediate applies a new state right away when already on the main
		// thread, with no extra dispatch.
		val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)

		SupportScreen(
			state = state,
			onBackClick = { AppNavigator.goBack(requireActivity()) },
			onHowItWorksClick = viewModel::onHowItWorksClick,
			onEmailUsClick = {
				val context = requireContext()
				val email = getString(R.string.support_email)
				val intent = Intent(Intent.ACTION_SENDTO)
				intent.data = Uri.parse("mailto:")
				// The recipient is only filled in when the address resource is set
				if (!email.isNullOrEmpty()) {
					intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
				}
				context.startActivity(Intent.createChooser(intent, null))
			},
			onSocialsClick = viewModel::onSocialsClick
		)
	}
}

/**
 * The rows always appear in this order: how it works, email, socials. A divider sits only between
 * rows, so none follows the last row.
 */
@Composable
fun SupportScreen(
	state: SupportViewModel.State,
	onBackClick: () -> Unit,
	onHowItWorksClick: () -> Unit,
	onEmailUsClick: () -> Unit,
	onSocialsClick: () -> Unit
) {
	PawnsScreen(onBackClick = onBackClick) {
		TitleResMessageButton(
			titleResId = R.string.how_it_works,
			messageResId = R.string.how_it_works_info,
			onClick = onHowItWorksClick
		)
		SettingsDivider()

		TitleResMessageButton(
			titleResId = R.string.support_email_us_title,
			messageResId = R.string.support_email_us_description,
			onClick = onEmailUsClick
		)
		SettingsDivider()

		TitleResMessageButton(
			titleResId = R.string.support_find_us_on_socials_title,
			messageResId = R.string.support_find_us_on_socials_description,
			onClick = onSocialsClick
		)
	}
}
