package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.Screen
import com.galdavex.android.theme.Dimens
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.Accordion
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText

/**
 * The how-it-works explainer (HowItWorksScreen.java's structure: the titled screen, its sections
 * spaced by [Dimens.spacing]). The sections are the
 * explainer's accordions that the screen's resources name (the older copies of this screen list
 * the same titles and texts, ui/howitworks/HowItWorksAccordionsContent.kt's order). No
 * section is an item that calls [onItemClick]. The how-does-it-work and earn-more sections end in
 * a Learn more button ([onHowDoesItWorkLearnMoreClick], [onHowToEarnEvenMoreLearnMoreClick]); the
 * earn-more text names the user's [affiliateRate] (10 until known, as HowItWorksViewModel.State).
 */
@Composable
fun HowItWorksScreen(
    onBackClick: () -> Unit,
    onItemClick: (Screen) -> Unit,
    affiliateRate: Int = 10,
    onHowDoesItWorkLearnMoreClick: () -> Unit = {},
    onHowToEarnEvenMoreLearnMoreClick: () -> Unit = {},
) = PawnsScreen(
    title = stringResource(R.string.title_how_it_works),
    verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
    onBackClick = onBackClick,
) {
    Accordion(title = stringResource(R.string.how_it_works_how_does_it_work_title)) {
        PawnsText(text = stringResource(R.string.how_it_works_how_does_it_work_description), style = LocalTextStyles.current.body)
        PawnsButtonText(text = stringResource(R.string.learn_more), onClick = onHowDoesItWorkLearnMoreClick)
    }
    HowItWorksSection(R.string.how_it_works_is_it_safe_title, R.string.how_it_works_is_it_safe_description)
    HowItWorksSection(R.string.how_it_works_how_much_can_i_earn_title, R.string.how_it_works_how_much_can_i_earn_description)
    Accordion(title = stringResource(R.string.how_it_works_how_to_earn_even_more_title)) {
        PawnsText(
            text = stringResource(R.string.how_it_works_how_to_earn_even_more_description, affiliateRate),
            style = LocalTextStyles.current.body,
        )
        PawnsButtonText(text = stringResource(R.string.learn_more), onClick = onHowToEarnEvenMoreLearnMoreClick)
    }
    // What to keep in mind: one bullet a rule.
    Accordion(title = stringResource(R.string.how_it_works_what_to_keep_in_mind_title)) {
        listOf(
            R.string.information_one_application_per_ip,
            R.string.information_using_servers_or_VPN_is_not_allowed,
            R.string.information_you_cant_user_more_than_one_account,
            R.string.information_pawns_app_runs_automatically,
        ).forEach { PawnsText(text = "• " + stringResource(it), style = LocalTextStyles.current.body) }
    }
}

/** One explainer section: an accordion with its [title] that opens on its [description]. */
@Composable
private fun HowItWorksSection(title: Int, description: Int) = Accordion(title = stringResource(title)) {
    PawnsText(text = stringResource(description), style = LocalTextStyles.current.body)
}
