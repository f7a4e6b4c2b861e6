package com.galdavex.android.ui.main.surveys.dialogs

// Empty callback handed to LegendDialogPreview.
internal val SurveyLegendLambda5Content: () -> Unit = {}
