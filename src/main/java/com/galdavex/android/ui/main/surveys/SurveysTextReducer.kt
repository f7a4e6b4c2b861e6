/*
 * Writes the captured text, which may be null, into one field picked by the variant: selected id,
 * settings' last selected id, or, otherwise, the message.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.AppSettings

class SurveysTextReducer(private val text: String?, private val variant: Int) : (Any?) -> Any? {

    override fun invoke(currentState: Any?): Any? {
        return when (variant) {
            0 -> (currentState as SurveysScreenState).copy(selectedId = text)
            1 -> (currentState as AppSettings).copy(lastSelectedId = text)
            else -> (currentState as SurveysScreenState).copy(message = text)
        }
    }
}
