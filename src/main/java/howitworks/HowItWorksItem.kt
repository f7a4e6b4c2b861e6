package howitworks

import com.galdavex.android.dto.PawnsImageSource

/** One step of a how-it-works sheet: its image over its title and subtitle. */
data class HowItWorksItem(
    val image: PawnsImageSource,
    val title: String,
    val subtitle: String,
)
