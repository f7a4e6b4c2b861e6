/*
 * Handles a buy tap on a lottery by pricing the order, then either reporting too few points or
 * opening the fullscreen buy dialog, which gets the viewModel to carry out the purchase.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.FullscreenDialogFragment
import com.galdavex.android.dto.quests.QuestsLottery
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LotteryClickBuyFunction(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (QuestsLottery, Int) -> Unit {

	override fun invoke(lottery: QuestsLottery, ticketsAmount: Int) {
		// The receiver must be a QuestsViewModel, or the cast throws.
		val viewModel = receiver as QuestsViewModel
		val totalPrice = lottery.ticketPrice * ticketsAmount
		// A price equal to the balance is allowed: 2 tickets at 100 with 200 points opens the
		// dialog.
		if (totalPrice > viewModel.state.value.points.current) {
			viewModel.showNotEnoughPoints()
		} else {
			viewModel.dialogManager.show(
				FullscreenDialogFragment.create(ConfluenceScreenKeys.ModalQuestLotteryBuy) {
					LotteryBuyContent(totalPrice, ticketsAmount, lottery, viewModel)
				}
			)
		}
	}
}
