/*
 * Shows the user's regular balance in the toolbar wallet and plays a one-shot animation whenever
 * that balance rises. A LaunchedEffect keyed on the amount compares it with the last amount it saw
 * and sets one of two flags. Each flag drives one Lottie source and is cleared by that source's
 * onFinish callback. While either flag is set, the wallet is drawn highlighted.
 */
package com.galdavex.android.widget.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.ui.main.balance.State as BalanceState
import com.galdavex.android.widget.PawnsToolbarWallet

@Composable
fun GridWallet(
    stateBalance: BalanceState,
    onClick: () -> Unit,
) {
    val amount = stateBalance.balanceDataVisible.regularBalance.current
    // Holds the amount from the last effect run. On first composition it equals the current
    // amount, so nothing plays until the amount changes.
    val animationState = remember { mutableStateOf(amount) }

    val balanceAnimated = remember { mutableStateOf(false) }

    val boostAnimated = remember { mutableStateOf(false) }

    LaunchedEffect(amount) {
        when {
            // A rise plays the boost animation when a boost exists and the balance animation is
            // idle. For example, going from 10 to 12 with a boost sets only boostAnimated.
            !balanceAnimated.value && stateBalance.boost != null && amount > animationState.value  -> {
                boostAnimated.value = true
            }

            !boostAnimated.value && amount > animationState.value -> {
                balanceAnimated.value = true
            }
        }

        animationState.value = amount
    }

    val animation = if (stateBalance.boost != null) {
        PawnsImageSource.Lottie(
            resource = R.raw.lottie_balance_boost,
            iterations = if (boostAnimated.value) 1 else Int.MAX_VALUE,
            isPlaying = boostAnimated.value,
            onFinish = { boostAnimated.value = false }
        )
    } else null

    val balanceAnimation = PawnsImageSource.Lottie(
        resource = R.raw.lottie_balance_money,
        iterations = if (balanceAnimated.value) 1 else Int.MAX_VALUE,
        isPlaying = balanceAnimated.value,
        onFinish = { balanceAnimated.value = false }
    )

    PawnsToolbarWallet(
        text = amount.formatPrice(),
        leadingImage = animation,
        trailingImage = balanceAnimation,
        highlighted = boostAnimated.value || balanceAnimated.value,
        onClick = onClick
    )
}
