/*
 * Settings screen that shows navigation rows, three switches, an affiliate-link button and logout.
 * Clicks on the share-internet and power-saving switches go to MainActivity. The fragment learns
 * their resulting state back through MainFragmentStatusListener, registered in onResume and
 * removed in onDestroy. The start-on-boot switch reads and writes App.startOnBoot directly. These
 * handlers cast the host to MainActivity without a check, so the fragment must be hosted by one.
 */
package com.galdavex.android.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.galdavex.android.App
import com.galdavex.android.MainActivity
import com.galdavex.android.R
import com.galdavex.android.ui.affiliate.AffiliateDialog
import com.galdavex.android.ui.how_it_works.HowItWorksActivity
import com.galdavex.android.ui.payouts.PayoutsActivity

internal class SettingsFragment : MainFragment(), MainFragmentStatusListener {

    /**
     * Both switches are lateinit and assigned in onViewCreated, so a status callback that arrives
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var switchShareInternet: SwitchCompat
    private lateinit var switchPowerSaving: SwitchCompat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.layout_payouts).setOnClickListener {
            startActivity(Intent(context, PayoutsActivity::class.java))
        }

        view.findViewById<View>(R.id.layout_how_it_works).setOnClickListener {
            startActivity(Intent(context, HowItWorksActivity::class.java))
        }

        switchShareInternet = view.findViewById<SwitchCompat>(R.id.switch_share_internet).apply {
            // A click listener, rather than a checked-change listener, reacts only to user taps.
            // When onShareInternetChange sets isChecked programmatically, it does not call back
            // into MainActivity.
            setOnClickListener {
                (activity as MainActivity).onShareInternetClick()
            }
        }

        switchPowerSaving = view.findViewById<SwitchCompat>(R.id.switch_battery_saving).apply {
            setOnClickListener {
                (activity as MainActivity).onPowerSavingClick()
            }
        }

        // isChecked is assigned before the listener is attached, so loading the stored value does
        // not write it back to App.
        view.findViewById<SwitchCompat>(R.id.switch_start_on_boot).apply {
            isChecked = App.getInstance().startOnBoot
            setOnCheckedChangeListener { _, isChecked ->
                App.getInstance().startOnBoot = isChecked
            }
        }

        view.findViewById<Button>(R.id.button_generate_affiliate_link).setOnClickListener {
            // The value is null when there is no session or no userV2. It is passed to the format
            // string as is.
            val affiliateName = App.getInstance().session?.userV2?.affiliateName
            AffiliateDialog
                .newInstance(getString(R.string.affiliate_link, affiliateName))
                .show(childFragmentManager, "AffiliatesDialog")
        }

        view.findViewById<Button>(R.id.button_logout).setOnClickListener {
            (activity as MainActivity).logout()
        }
    }

    override fun onResume() {
        super.onResume()

        // Every callback writes to one of the two switches, so each callback depends on the views
        // created in onViewCreated.
        addStatusListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        removeStatusListener(this)
    }

    override fun onShareInternetChange(isSharing: Boolean) {
        switchShareInternet.isChecked = isSharing
    }

    override fun onPowerSavingChange(isEnabled: Boolean) {
        switchPowerSaving.isChecked = isEnabled
    }
}
