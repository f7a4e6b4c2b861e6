/*
 * Shows the signed-in user's balance and a paged list of their payouts, and lets a payout be
 * requested only when the balance is high enough. Each onResume reloads page 1 and clears the
 * list, while the load-more button fetches the next page and appends it. Network calls run on IO
 * coroutines and pass their results back through runOnUiThread, because views may only be changed
 * on the main thread. currentPage holds the most recently requested page and is shared by load and
 * the button handler.
 */
package com.galdavex.android.ui.payouts

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.galdavex.android.App
import com.galdavex.android.BaseActivity
import com.galdavex.android.R
import com.galdavex.android.api.Api
import com.galdavex.android.api.model.Payout
import com.galdavex.android.extensions.trySilentSuspend
import com.galdavex.android.utils.UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayoutsActivity: BaseActivity() {
    companion object {
        /**
         * A balance of 5 or more opens the payout methods page in a browser; for example, 4.99
         * shows a short toast instead.
         */
        fun requestPayout(context: Context, balance: Double) {
            if (balance >= 5) {
                UiUtils.openBrowser(context, "https://payouts.example/payout-methods");
            } else {
                Toast.makeText(context, R.string.need_to_reach_5_usd, Toast.LENGTH_SHORT).show()
            }

        }
    }

    private var currentPage = 1
    private lateinit var payoutsLayout: LinearLayout
    lateinit var progressBar: ProgressBar
    lateinit var loadMoreButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payouts)

        payoutsLayout = findViewById(R.id.layout_payouts)
        progressBar = findViewById(R.id.progress_bar)
        loadMoreButton = findViewById(R.id.btn_load_more)

        loadMoreButton.setOnClickListener {
            load(currentPage + 1)
        }

        val currentBalanceView = findViewById<TextView>(R.id.text_current_balance)
        // Both the click listener and the coroutine use this value, and it stays 0.0 until the
        // user fetch succeeds, so an early tap shows the toast.
        var balance = 0.0

        findViewById<Button>(R.id.btn_request_payout).setOnClickListener {
            requestPayout(this, balance)
        }

        CoroutineScope(Dispatchers.IO).launch {
            // Any failure in the user fetch is dropped, so the balance text keeps what it showed
            // before.
            trySilentSuspend {
                val user = Api.getUser(App.instance.session!!.token)
                balance = user.balance

                runOnUiThread {
                    currentBalanceView.text = getString(R.string.user_balance, balance)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        load(1)
    }

    private fun load(page: Int) {
        // This is recorded before the request finishes, and the load-more handler adds one to it.
        currentPage = page
        progressBar.visibility = View.VISIBLE
        if (page == 1) {
            // Only page 1 clears the list, so later pages are added below the items already shown.
            payoutsLayout.removeAllViews()
        }

        CoroutineScope(Dispatchers.IO).launch {
            val resp = try {
                Api.getPayouts(App.instance.session!!.token, page)
            } catch (e: Exception) {
                runOnUiThread {
                    progressBar.visibility = View.GONE
                }
                return@launch
            }

            runOnUiThread {
                addItems(resp.data)
                progressBar.visibility = View.GONE

                // With no meta, the button keeps its previous visibility; for example, currentPage
                // 2 and lastPage 3 show it.
                if (resp.meta != null) {
                    if (resp.meta.currentPage < resp.meta.lastPage) {
                        loadMoreButton.visibility = View.VISIBLE
                    } else {
                        loadMoreButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Adds one PayoutItemView per payout, in list order.
     */
    fun addItems(payouts: List<Payout>) {
        for (payout in payouts) {
            val item = PayoutItemView(this)
            item.set(payout)
            payoutsLayout.addView(item)
        }
    }
}
