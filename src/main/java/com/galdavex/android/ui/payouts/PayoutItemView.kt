/*
 * Row view for one payout, inflated from view_item_payout. set() fills it with the creation time,
 * formatted by a per-instance SimpleDateFormat, and the final amount.
 */
package com.galdavex.android.ui.payouts

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.galdavex.android.R
import com.galdavex.android.api.model.Payout
import java.text.SimpleDateFormat

internal class PayoutItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val dateView: TextView
    private val amountView: TextView

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_item_payout, this)

        dateView = findViewById(R.id.text_payout_date)
        amountView = findViewById(R.id.text_payout_amount)
    }

    fun set(payout: Payout) {
        dateView.text = dateFormat.format(payout.createdAt)
        // The amount and currency are joined with one space, so 12.5 and EUR show as "12.5 EUR".
        amountView.text = "${payout.finalMoneyAmount} ${payout.currency}"
    }
}
