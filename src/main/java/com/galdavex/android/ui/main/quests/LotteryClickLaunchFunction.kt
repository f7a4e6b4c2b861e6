/*
 * Handles a lottery tap by starting LotteryClickCoroutine in the viewModel's scope, which ties the
 * dialog work to the viewModel's lifetime and cancels it when the viewModel is cleared.
 */
package com.galdavex.android.ui.main.quests

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.quests.QuestsLottery
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LotteryClickLaunchFunction(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (QuestsLottery) -> Unit {

	override fun invoke(lottery: QuestsLottery) {
		val viewModel = receiver as QuestsViewModel
		viewModel.viewModelScope.launch {
			LotteryClickCoroutine(viewModel, lottery).run()
		}
	}
}
