/*
 * A collapsible section that inflates a title row, a text body and a chevron into itself; tapping
 * the title row shows or hides the body and swaps the chevron icon to match.
 */
package com.galdavex.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.galdavex.android.R
import com.galdavex.android.extensions.makeLinks

class AccordionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val contentView: TextView
    private val chevronView: ImageView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as the root attaches the layout's children directly to it, so
        // the findViewById lookups below can find them.
        inflater.inflate(R.layout.view_accordion, this)

        titleView = findViewById(R.id.accordion_title)
        contentView = findViewById(R.id.accordion_content)
        chevronView = findViewById(R.id.accordion_chevron)
        findViewById<RelativeLayout>(R.id.accordion_title_container).setOnClickListener {
            // Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so a tap
            // expands it.
            if (contentView.visibility == View.VISIBLE) {
                contentView.visibility = View.GONE
                chevronView.setImageResource(R.drawable.ic_chevron_down)
            } else {
                contentView.visibility = View.VISIBLE
                chevronView.setImageResource(R.drawable.ic_chevron_up)
            }
        }
    }

    fun setTitle(resId: Int) {
        titleView.setText(resId)
    }

    fun setContent(resId: Int) {
        contentView.setText(resId)
    }

    /**
     * Each pair holds a string and its click listener, and all pairs are passed on to makeLinks on
     * the body text.
     */
    fun addContentLinks(vararg links: Pair<String, View.OnClickListener>) {
        contentView.makeLinks(*links)
    }

}
