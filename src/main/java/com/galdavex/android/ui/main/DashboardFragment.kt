/*
 * Shows the dashboard: earning status, balance and shared traffic, two switches, a payout button
 * and social link buttons. Switch clicks are passed to MainActivity, and the switches and status
 * image are set through the MainFragmentStatusListener callbacks onShareInternetChange and
 * onPowerSavingChange. Between onResume and onPause a background coroutine fetches the user with
 * Api.getUser once a minute, stores it in currentUser and writes the balance and traffic text on
 * the UI thread. An unauthorized API error logs the user out. The view fields are bound in
 * onViewCreated and must be set before either callback or the polling touches them.
 */
package com.galdavex.android.ui.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.galdavex.android.App
import com.galdavex.android.MainActivity
import com.galdavex.android.R
import com.galdavex.android.api.Api
import com.galdavex.android.api.ApiException
import com.galdavex.android.api.model.User
import com.galdavex.android.utils.UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Registers itself as a status listener in onResume but unregisters only in onDestroy, so status
 * callbacks can still arrive while paused.
 */
class DashboardFragment : MainFragment(), MainFragmentStatusListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    /**
     * These lateinit views are assigned in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutNotEarning: View
    private lateinit var layoutStatistics: View
    private lateinit var layoutSharedTraffic: View
    internal lateinit var statusImgContainer: View
    private lateinit var imgStatus: ImageView
    private lateinit var imgStatusBg: ImageView
    internal lateinit var balanceView: TextView
    internal lateinit var sharedTrafficView: TextView
    private lateinit var switchShareInternet: SwitchCompat
    private lateinit var switchPowerSaving: SwitchCompat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutNotEarning = view.findViewById(R.id.layout_not_earning)
        layoutStatistics = view.findViewById(R.id.layout_statistics)
        layoutSharedTraffic = view.findViewById(R.id.layout_shared_traffic)

        statusImgContainer = view.findViewById(R.id.status_img_container)
        imgStatus = view.findViewById(R.id.img_status)
        imgStatusBg = view.findViewById(R.id.img_status_bg)

        balanceView = view.findViewById(R.id.text_balance)
        sharedTrafficView = view.findViewById(R.id.text_shared_traffic)

        switchShareInternet = view.findViewById(R.id.switch_share_internet)
        // The click is handed to MainActivity; the switch's checked state is set again in
        // onShareInternetChange when the new state is reported.
        switchShareInternet.setOnClickListener {
            (activity as MainActivity).onShareInternetClick()
        }

        switchPowerSaving = view.findViewById(R.id.switch_disable_power_saving)
        switchPowerSaving.setOnClickListener {
            (activity as MainActivity).onPowerSavingClick()
        }

        view.findViewById<View>(R.id.btn_request_payout).setOnClickListener {
            // currentUser stays null until the first successful fetch, so the toast shows until
            // then; a balance of 4.99 shows the toast, while 5 or more opens the payout page.
            if (currentUser != null && currentUser!!.balance >= 5) {
                UiUtils.openBrowser(requireContext(), "https://payouts.example/payout-methods")
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.need_to_reach_5_usd,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Each social button opens its fixed link in a browser through UiUtils.openBrowser.
        view.findViewById<View>(R.id.btn_social_discord).setOnClickListener {
            UiUtils.openBrowser(requireContext(), "https://discord.gg/exampleinvite")
        }
        view.findViewById<View>(R.id.btn_social_twitter).setOnClickListener {
            UiUtils.openBrowser(requireContext(), "https://twitter.com/example_app")
        }
        view.findViewById<View>(R.id.btn_social_facebook).setOnClickListener {
            UiUtils.openBrowser(requireContext(), "https://www.facebook.com/groups/000000000000000")
        }
        view.findViewById<View>(R.id.btn_social_reddit).setOnClickListener {
            UiUtils.openBrowser(requireContext(), "https://www.reddit.com/r/ExampleApp/")
        }
    }

    /**
     * Null means no polling loop is running; onResume checks this so it starts only one loop, and
     * onPause cancels the job and clears it.
     */
    private var userStatsUpdateJob: Job? = null
    /**
     * Written from the IO polling coroutine and read by the payout button and the UI-thread text
     * updates.
     */
    internal var currentUser: User? = null

    override fun onResume() {
        super.onResume()
        addStatusListener(this)

        // Refresh the user's balance and traffic once a minute while resumed
        if (userStatsUpdateJob == null) {
            // Without a session the fetch is skipped, but the loop still waits and checks again a
            // minute later.
            userStatsUpdateJob = CoroutineScope(Dispatchers.IO).launch {
                while (isActive) {
                    val session = App.instance.session
                    if (session != null) {
                        try {
                            currentUser = Api.getUser(session.token)
                            // Views must be changed on the main thread; if the fragment has no
                            // activity, this update is skipped.
                            activity?.runOnUiThread {
                                balanceView.text =
                                    getString(R.string.user_balance, currentUser?.balance)
                                sharedTrafficView.text = getString(
                                    R.string.user_traffic_sold,
                                    currentUser?.trafficSold
                                )
                            }
                        } catch (e: ApiException) {
                            // Only the "unauthorized" error code triggers logout; other API errors
                            // are dropped and the fetch is tried again after the next wait.
                            if (e.error.code == "unauthorized") {
                                val mainActivity = activity as? MainActivity
                                mainActivity?.runOnUiThread {
                                    mainActivity.logout()
                                }
                            }
                        } catch (e: Exception) {
                            // Any other failure is printed and the loop keeps running.
                            e.printStackTrace()
                        }
                    }
                    // 60000 ms is one minute; the first fetch runs at once on resume, and
                    // cancelling the job ends the loop at this suspending delay.
                    delay(60000)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        userStatsUpdateJob?.cancel()
        userStatsUpdateJob = null
    }

    override fun onDestroy() {
        super.onDestroy()
        removeStatusListener(this)
    }

    override fun onShareInternetChange(isSharing: Boolean) {
        switchShareInternet.isChecked = isSharing

        // Fades the container out over 100 ms, runs runnable to swap images while it is invisible,
        // fades back in over 100 ms, then calls function, so one change takes about 200 ms.
        fun animateStatus(runnable: Runnable, function: (() -> Unit)? = null) {
            statusImgContainer
                .animate()
                .alpha(0.0f)
                .setDuration(100)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        runnable.run()

                        statusImgContainer
                            .animate()
                            .alpha(1.0f)
                            .setDuration(100)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    function?.invoke()
                                }
                            })
                    }
                })
        }

        if (isSharing) {
            layoutNotEarning.visibility = View.GONE
            layoutStatistics.visibility = View.VISIBLE
            layoutSharedTraffic.visibility = View.VISIBLE

            // If the loaded drawable is not an AnimatedVectorDrawable, a static image is shown
            // instead, and the after-fade step then does nothing.
            animateStatus(
                runnable = {
                    imgStatus.setImageResource(R.drawable.dsh_anim_anim)
                    if (imgStatus.drawable !is AnimatedVectorDrawable)
                        imgStatus.setImageResource(R.drawable.dash_anim_static)

                    imgStatusBg.visibility = View.VISIBLE
                },
                function = {
                    val drawable = imgStatus.drawable

                    (drawable as? AnimatedVectorDrawable)?.let {
                        // Restart on end so the animation loops
                        it.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                            // Restarting from the end callback makes the animation repeat for as
                            // long as the drawable stays in the view.
                            override fun onAnimationEnd(d: Drawable?) {
                                it.start()
                            }
                        })

                        // The first run starts only after the fade-in has finished.
                        it.start()
                    }
                })
        } else {
            // When not sharing, the statistics views are hidden, and the background image is made
            // invisible so it keeps its layout space.
            layoutNotEarning.visibility = View.VISIBLE
            layoutStatistics.visibility = View.GONE
            layoutSharedTraffic.visibility = View.GONE

            animateStatus(
                runnable = {
                    imgStatus.setImageResource(R.drawable.dsh_anim_not_earning)
                    imgStatusBg.visibility = View.INVISIBLE
                })
        }
    }

    override fun onPowerSavingChange(isEnabled: Boolean) {
        // Keeps the switch in step with the reported power-saving state.
        switchPowerSaving.isChecked = isEnabled
    }
}
