package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.Screen
import com.galdavex.android.theme.Dimens
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.Accordion
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText

/**
 * The how-it-works explainer (HowItWorksScreen.java's structure: the titled screen, its sections
 * spaced by [Dimens.spacing]). The Java's content lambda is not in the tree; the sections are the
 * explainer's accordions that the screen's resources name (the older copies of this screen list
 * the same titles and texts). No rebuilt section is an item that calls [onItemClick].
 */
@Composable
fun HowItWorksScreen(
    onBackClick: () -> Unit,
    onItemClick: (Screen) -> Unit,
) = PawnsScreen(
    title = stringResource(R.string.title_how_it_works),
    verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
    onBackClick = onBackClick,
) {
    HowItWorksSection(R.string.how_it_works_how_does_it_work_title, R.string.how_it_works_how_does_it_work_description)
    HowItWorksSection(R.string.how_it_works_is_it_safe_title, R.string.how_it_works_is_it_safe_description)
    HowItWorksSection(R.string.how_it_works_how_much_can_i_earn_title, R.string.how_it_works_how_much_can_i_earn_description)
    HowItWorksSection(R.string.how_it_works_how_to_earn_even_more_title, R.string.how_it_works_how_to_earn_even_more_description)
    // What to keep in mind: one bullet a rule.
    Accordion(title = stringResource(R.string.how_it_works_what_to_keep_in_mind_title)) {
        listOf(
            R.string.information_one_application_per_ip,
            R.string.information_using_servers_or_VPN_is_not_allowed,
            R.string.information_you_cant_user_more_than_one_account,
        ).forEach { PawnsText(text = "• " + stringResource(it), style = LocalTextStyles.current.body) }
    }
}

/** One explainer section: an accordion with its [title] that opens on its [description]. */
@Composable
private fun HowItWorksSection(title: Int, description: Int) = Accordion(title = stringResource(title)) {
    PawnsText(text = stringResource(description), style = LocalTextStyles.current.body)
}
