package app.language

import com.galdavex.android.AppConstants

data class State(
    val supportedLanguagesTags: List<String>
) {
    // Defaults to the tags of the app's supported languages.
    constructor() : this(
        supportedLanguagesTags = AppConstants.supportedLanguages.map { it.code }
    )
}
