/*
 * Builds one two-argument function object whose behaviour, and the meaning of its four untyped
 * fields, depend on kind. Each field is cast only when the object is invoked, so a field of the
 * wrong type fails there with a ClassCastException. Kind 0 launches a coroutine in the field0
 * scope that runs the view model's offerwall click handler, then returns at once. Any other kind
 * builds the offers header composable from the streak and balance state and invokes it with the
 * Composer and flags it received.
 */
package com.galdavex.android.ui.main.offers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.ui.main.balance.State as BalanceState
import com.galdavex.android.ui.main.streak.StreakState
import com.galdavex.android.ui.main.streak.widget.StreakBox
import com.galdavex.android.ui.main.permissions.PermissionsViewModel
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.GapWeight
import com.galdavex.android.widget.grid.GridWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared lambda class of the offers screen: kind 0 runs the offerwall action,
// any other kind draws the offers header row.
internal class OffersScreenLambda(
    private val kind: Int,  // 0 = offerwall action, otherwise header content
    private val field0: Any?,
    private val field1: Any?,
    private val field2: Any?,
    private val field3: Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> {
            // p0 = Offerwall, p1 = Boolean
            (field0 as CoroutineScope).launch {
                (field1 as OffersViewModel).runOnOfferwallClick(
                    p0 as Offerwall,
                    (field3 as PermissionsViewModel)::askForNotifications,
                    field2 as MainActivity,
                    p1 as Boolean,
                )
            }
            // launch returns a Job, but this branch yields Unit, so callers cannot wait for or
            // cancel the click handling through the return value.
            Unit
        }
        else -> {
            // p0 = Composer, p1 = changed flags
            val notifications = field0 as StreakState
            // field1 is the refresh action handed to the streak box and field3 is the wallet's
            // click action; both are cast unchecked to a no-argument function.
            val onRefresh = field1 as () -> Unit
            val streakBalance = field2 as BalanceState
            val balanceOnRefresh = field3 as () -> Unit

            val content: @Composable () -> Unit = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title is limited to one line and ellipsized, so a long translation
                    // cannot wrap the header row.
                    val t = stringResource(R.string.title_offers)
                    Text(
                        text = t,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = PawnsTheme.typography.title
                    )
                    GapWeight()
                    val colGap = PawnsTheme.dimens.itemSpacing
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(colGap),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The streak box appears only when the streak state is enabled, while the
                        // wallet is always shown.
                        if (notifications.isEnabled) {
                            StreakBox(
                                streak = notifications.streak,
                                isRefreshing = notifications.isLoadingRefresh,
                                onRefresh = onRefresh,
                            )
                        }
                        GridWallet(
                            stateBalance = streakBalance,
                            onClick = balanceOnRefresh,
                        )
                    }
                }
            }
            // A composable lambda is compiled to a (Composer, Int) function
            @Suppress("UNCHECKED_CAST")
            val composable = content as (Composer, Int) -> Unit
            // p0 and p1 are passed through unchanged, so the caller must supply a Composer and an
            // Int, or the casts here throw.
            composable(p0 as Composer, p1 as Int)
        }
    }
}
