/*
 * Holds Compose lambdas as object-level values, so each is created once and can be reused by the
 * home screen and its view model code. homeScreenLambda draws the home screen from fixed starting
 * state. peerStatusLambda turns a PeerServiceState into status rows. The four tip lambdas fill
 * TipPage with an image, a title and a body resource. bottomSheetLambda builds a bottom sheet
 * whose close action dismisses the dialog passed to it.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.dto.PeerServiceState
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.ui.main.LoggedInViewModel
import com.galdavex.android.widget.GeneralBottomSheetScreenResources
import com.galdavex.android.widget.PawnsStatusItem
import com.galdavex.android.widget.PawnsStatusItemType

object ComposableSingletons {

	object HomeFragmentKt {

		/**
		 * Every callback is a no-op and the state is fixed at HomeState(0) with a null shared
		 * state, so this draws a static screen that reacts to no input.
		 */
		val homeScreenLambda: @Composable () -> Unit = {
			homeScreen(
				state = HomeViewModel.HomeState(0),
				sharedState = LoggedInViewModel.State(null),
				onProceed = {},
				onAction = {},
				onTryAgainAction = {},
				onServiceStateToggle = {},
				onShareTrafficClicked = {},
				onTipClicked = {},
				getTipCount = { _, _ -> },
				onTipVisibilityChanged = {},
				openUrl = {},
			)
		}

		/**
		 * Running shows one success row and Connecting shows one info row. Error shows two error
		 * rows. Any state not listed draws nothing.
		 */
		val peerStatusLambda: @Composable AnimatedContentScope.(PeerServiceState) -> Unit =
			{ state ->
				when (state) {
					is PeerServiceState.Connected.Running -> PawnsStatusItem(
						type = PawnsStatusItemType.SUCCESS,
						text = stringResource(R.string.dashboard_service_status_running),
						modifier = z8.a_2.l0(Modifier, 0f, localDimensions.current.spacing, 0f, 0f, 13)
					)
					is PeerServiceState.Connected.Error -> {
						// The Column stacks the generic failure label above the state's own reason
						// text, so the user sees both.
						Column {
							PawnsStatusItem(
								type = PawnsStatusItemType.ERROR,
								text = stringResource(R.string.dashboard_service_status_failed),
								modifier = z8.a_2.l0(Modifier, 0f, localDimensions.current.spacing, 0f, 0f, 13)
							)
							PawnsStatusItem(
								type = PawnsStatusItemType.ERROR,
								text = state.reason,
								modifier = z8.a_2.l0(Modifier, 0f, localDimensions.current.spacing, 0f, 0f, 13)
							)
						}
					}
					PeerServiceState.Connecting -> PawnsStatusItem(
						type = PawnsStatusItemType.INFO,
						text = stringResource(R.string.dashboard_service_status_starting),
						modifier = z8.a_2.l0(Modifier, 0f, localDimensions.current.spacing, 0f, 0f, 13)
					)
					// Stopping draws no row and only passes the text to qh.a_2.a.a.
					PeerServiceState.Stopping -> qh.a_2.a.a("Not relevant")
					else -> {}
				}
			}

		val tipsAccountIpLambda: @Composable () -> Unit = {
			TipPage(
				imageRes = R.drawable.il_tips_account_ip,
				title = stringResource(R.string.tips_account_ip_label),
				description = stringResource(R.string.tips_account_ip_body)
			)
		}

		val tipsHowItWorksLambda: @Composable () -> Unit = {
			TipPage(
				imageRes = R.drawable.il_tips_how_does_it_work,
				title = stringResource(R.string.tips_how_does_it_work_label),
				description = stringResource(R.string.tips_how_does_it_work_body)
			)
		}

		/**
		 * The body string takes the money string as its format argument, and the money string in
		 * turn takes the value returned by fe.c_2.k.
		 */
		val tipsSharingLambda: @Composable () -> Unit = {
			TipPage(
				imageRes = R.drawable.il_tips_sharing,
				title = stringResource(R.string.tips_sharing_label),
				description = stringResource(R.string.tips_sharing_body, stringResource(R.string.money, fe.c_2.k(2, 0.2)))
			)
		}

		/**
		 * This is built the same way as the sharing tip, with different arguments to fe.c_2.k.
		 */
		val tipsPayoutLambda: @Composable () -> Unit = {
			TipPage(
				imageRes = R.drawable.il_tips_minimum_payout,
				title = stringResource(R.string.tips_payout_amount_label),
				description = stringResource(R.string.tips_payout_amount_body, stringResource(R.string.money, fe.c_2.k(0, 5.0)))
			)
		}
	}

	object HomeViewModelKt {

		/**
		 * The close action is bound to the dialog given as the argument. dismissAllowingStateLoss
		 * still dismisses it after the host's state has been saved, where a plain dismiss would
		 * throw.
		 */
		val bottomSheetLambda: @Composable (PawnsBottomSheetDialog) -> Unit = { dialog ->
			GeneralBottomSheetScreenResources(
				onCloseAction = dialog::dismissAllowingStateLoss,
				titleId = R.string.referral_read_more_modal_title,
				descriptionId = R.string.referral_read_more_modal_description,
				image = R.drawable.il_more_info,
				button = BottomSheetButton.TextButton.ButtonNoTask(R.string.common_close)
			)
		}
	}
}
