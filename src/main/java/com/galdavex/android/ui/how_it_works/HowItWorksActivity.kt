/*
 * Builds a static help screen from four AccordionView sections, each filled with a title and body
 * text from string resources. The first and fourth sections also register a click listener paired
 * with the text "here.", and each of those listeners opens a web page through UiUtils.openBrowser.
 */
package com.galdavex.android.ui.how_it_works

import android.os.Bundle
import android.view.View
import com.galdavex.android.BaseActivity
import com.galdavex.android.R
import com.galdavex.android.utils.UiUtils
import com.galdavex.android.view.AccordionView

class HowItWorksActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_how_it_works)

        findViewById<AccordionView>(R.id.hiw_1).apply {
            setTitle(R.string.hiw_1_title)
            setContent(R.string.hiw_1_text)
            addContentLinks(Pair("here.", View.OnClickListener {
                // Inside apply, this refers to the AccordionView, so the labelled
                // this@HowItWorksActivity is what passes the activity as the browser's context.
                UiUtils.openBrowser(this@HowItWorksActivity, "https://company.example/app/business-case/")
            }))
        }

        findViewById<AccordionView>(R.id.hiw_2).apply {
            setTitle(R.string.hiw_2_title)
            setContent(R.string.hiw_2_text)
        }

        findViewById<AccordionView>(R.id.hiw_3).apply {
            setTitle(R.string.hiw_3_title)
            setContent(R.string.hiw_3_text)
        }

        findViewById<AccordionView>(R.id.hiw_4).apply {
            setTitle(R.string.hiw_4_title)
            setContent(R.string.hiw_4_text)
            addContentLinks(Pair("here.", View.OnClickListener {
                UiUtils.openBrowser(this@HowItWorksActivity, "https://company.example/affiliate-program/")
            }))
        }
    }
}
