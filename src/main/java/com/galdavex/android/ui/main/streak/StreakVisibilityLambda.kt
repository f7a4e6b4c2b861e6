/*
 * Holds two composable bodies, picked by `variant`, that draw streak sections from a
 * `StreakState`: variant 0 draws the progress section, and any other value draws the reward box.
 * Both compare the streak's current status with the status held in `statusState`. They pass true
 * to the widget only when the status equals a target status that `statusState` does not hold. The
 * progress variant picks its colours and label from the streak's flags, and `isAtRisk` always
 * takes precedence.
 */
package com.galdavex.android.ui.main.streak

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import appearance.AppTheme
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.streak.Streak
import com.galdavex.android.dto.streak.StreakStatus
import com.galdavex.android.ui.main.streak.widget.StreakProgressKt
import com.galdavex.android.ui.main.streak.widget.StreakRewardBoxKt
import layout.PaddingModifier
import resources.StringResources
import theme.AppDimens
import theme.ThemeLocals

class StreakVisibilityLambda(
  val state: StreakState,
  val statusState: MutableState<StreakStatus?>,
  val variant: Int,
) : (Any?, Any?, Any?) -> Unit {
  override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
    when (this.variant) {
      0 -> {
        o1 as AnimatedVisibilityScope
        val `$composer` = o2 as Composer
        o3 as Int
        AppTheme.dimens(`$composer`)
        val modifier: Modifier =
          PaddingModifier.padding(Modifier, 0f, AppDimens.sectionTopPadding, 0f, 0f, 13)
        // Both variants require `state.streak` to be non-null; `!!` throws `NullPointerException`
        // otherwise.
        val streak: Streak = state.streak!!
        val progressColor: Long
        // Each theme read sits in its own keyed group, so the composer can tell which branch ran
        // when the flags change. A streak that is both at risk and in red accent gets the danger
        // colour.
        if (streak.isAtRisk) {
          `$composer`.startReplaceableGroup(-1865000529)
          progressColor = AppTheme.colors(`$composer`).getDanger()
          `$composer`.endReplaceableGroup()
        } else if (streak.isInRedAccent) {
          `$composer`.startReplaceableGroup(-1864997744)
          progressColor = AppTheme.colors(`$composer`).getAccent()
          `$composer`.endReplaceableGroup()
        } else {
          `$composer`.startReplaceableGroup(-1864995601)
          progressColor = AppTheme.palette(`$composer`).progressColors.base
          `$composer`.endReplaceableGroup()
        }
        val gradient: Long
        // Here the second check is `isLost`, not `isInRedAccent`, so a lost streak that is not at
        // risk gets the secondary colour.
        if (streak.isAtRisk) {
          `$composer`.startReplaceableGroup(-1864990801)
          gradient = AppTheme.colors(`$composer`).getText()
          `$composer`.endReplaceableGroup()
        } else if (streak.isLost) {
          `$composer`.startReplaceableGroup(-1864988239)
          gradient = AppTheme.colors(`$composer`).getSecondary()
          `$composer`.endReplaceableGroup()
        } else {
          `$composer`.startReplaceableGroup(-1864986096)
          gradient = AppTheme.colors(`$composer`).getSurface()
          `$composer`.endReplaceableGroup()
        }
        val rewardAmount: Double = state.rewardAmount
        // The label follows the same precedence. At risk gives the risk label whatever `isLost`
        // says, lost but not at risk gives the lost label, and neither gives the plain reward
        // label.
        val actionButtonText: String =
          StringResources.getString(
            if (streak.isAtRisk) {
              R.string.streak_progress_reward_risk
            } else if (streak.isLost) {
              R.string.streak_progress_reward_lost
            } else {
              R.string.streak_progress_reward
            },
            `$composer`,
          )
        val actionButtonTextColor: Long
        // Only the at-risk case changes the label colour; lost and normal streaks both use the
        // palette's primary text colour.
        if (streak.isAtRisk) {
          `$composer`.startReplaceableGroup(-1864966897)
          actionButtonTextColor = AppTheme.colors(`$composer`).getText()
          `$composer`.endReplaceableGroup()
        } else {
          `$composer`.startReplaceableGroup(-1864964754)
          actionButtonTextColor = AppTheme.palette(`$composer`).textColors.primary
          `$composer`.endReplaceableGroup()
        }
        // The final boolean is true only when the status is `IN_PROGRESS_EXTENDED` and
        // `statusState` holds anything else, for example null. Once `statusState` holds
        // `IN_PROGRESS_EXTENDED`, it is false. Reading `statusState.value` during composition
        // makes this body recompose when that state changes.
        StreakProgressKt.StreakProgress(
          modifier,
          streak,
          progressColor,
          gradient,
          rewardAmount,
          actionButtonText,
          actionButtonTextColor,
          streak.status == StreakStatus.IN_PROGRESS_EXTENDED &&
              statusState.value != StreakStatus.IN_PROGRESS_EXTENDED,
          `$composer`,
          0,
        )
      }

      else -> {
        o1 as AnimatedVisibilityScope
        val `$composer` = o2 as Composer
        o3 as Int
        `$composer`.consume(ThemeLocals.dimens)
        val modifier: Modifier =
          PaddingModifier.padding(Modifier, 0f, AppDimens.sectionTopPadding, 0f, 0f, 13)
        val streak: Streak = state.streak!!
        val source: PawnsImageSource =
          if (streak.isCompleted) {
            PawnsImageSource.Drawable(R.drawable.ic_cash_celebration)
          } else {
            PawnsImageSource.Lottie(R.raw.lottie_cash_flip, 0, false, null, 30)
          }
        // A missing reward text is passed as an empty string, so the box always receives a
        // non-null text.
        val text: String = streak.rewardText ?: ""
        // The boolean follows the same rule as the progress variant, with `COMPLETED_CLAIMED` as
        // the target status.
        StreakRewardBoxKt.StreakRewardBox(
          modifier,
          source,
          streak.status == StreakStatus.COMPLETED_CLAIMED &&
              statusState.value != StreakStatus.COMPLETED_CLAIMED,
          text,
          `$composer`,
          0,
        )
      }
    }
  }
}
