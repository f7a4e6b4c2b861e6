package com.galdavex.android

import com.galdavex.android.dto.SupportedLanguage

/**
 * App-wide constants.
 */
object AppConstants {
    /** The languages the app offers, in the order they are listed. */
    val supportedLanguages: List<SupportedLanguage> = listOf(
        SupportedLanguage.English,
        SupportedLanguage.Polish,
        SupportedLanguage.Portuguese,
        SupportedLanguage.PortugueseBrazil,
        SupportedLanguage.PortuguesePortugal,
        SupportedLanguage.Italian,
        SupportedLanguage.French,
        SupportedLanguage.German,
        SupportedLanguage.Spanish,
    )

    /** The date format of the agreements' updated-at line. */
    val isoDateFormatter: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ISO_LOCAL_DATE

    /** URL endings of the documents the web view offers to download. */
    val pdfExtensions: List<String> = listOf(".pdf")
}

/** The widest the content of a screen gets on large displays. */
val MaxContentWidth: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(600f)
/** The date format of an invitee's joined line (the device's locale, medium length). */
val dateFormatter: java.time.format.DateTimeFormatter =
    java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM)

/** The date format of answers the server keeps, and in which the app sends a date answer. */
val serverDateFormatter: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ISO_LOCAL_DATE

/** The other date format a stored answer may come in (day first). */
val fallbackDateFormatter: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")
