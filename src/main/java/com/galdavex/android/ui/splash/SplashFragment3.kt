/*
 * Shows a two-page intro whose page index lives in display. A tap anywhere moves forward, and the
 * activity's back handling moves backward, both through change. display() fades the content
 * container out, swaps the image and text, and fades it back in, while the page indicators switch
 * at once. Index 2 hands off to the activity's actions step, and any other index returns false so
 * the caller can fall back.
 */
package com.galdavex.android.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galdavex.android.R

class SplashFragment3 : Fragment() {

    private lateinit var imageView: ImageView
    private lateinit var titleView: TextView
    private lateinit var infoView: TextView
    private lateinit var indicator1: ImageView
    private lateinit var indicator2: ImageView
    private lateinit var animationContainer: ViewGroup

    /**
     * Page index: 0 and 1 are pages, 2 means finished, and going back from the first page makes it
     * -1.
     */
    private var display = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_splash_3, container, false)
        animationContainer = root.findViewById(R.id.container_anim)
        imageView = root.findViewById(R.id.img_splash3_head)
        titleView = root.findViewById(R.id.text_splash3_title)
        infoView = root.findViewById(R.id.text_splash3_info)
        indicator1 = root.findViewById(R.id.splash_indicator_1)
        indicator2 = root.findViewById(R.id.splash_indicator_2)

        // A tap anywhere on the screen moves forward; the boolean result is ignored here.
        root.setOnClickListener { change(true) }

        // This also runs when the view is recreated, so returning from the actions step shows the
        // page kept in display.
        display()
        return root
    }

    fun change(goingForward: Boolean): Boolean {
        if (goingForward) display++
        else display--
        return display()
    }

    private fun display(): Boolean {
        // Fades out over ANIMATION_DURATION, runs the content change once hidden, then fades back
        // in.
        val changeContent1: (changeContent: Runnable) -> Unit = { changeContent ->
            animationContainer
                .animate()
                .alpha(0f)
                .setDuration(SplashActivity.ANIMATION_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        changeContent.run()
                        // Clearing the listener stops the fade-in from calling onAnimationEnd
                        // again, since a view's animator keeps its listener; otherwise the swap
                        // would repeat endlessly.
                        animationContainer.animate().alpha(1f)
                            .setDuration(SplashActivity.ANIMATION_DURATION).setListener(null)
                    }
                })
        }
        when (display) {
            0 -> {
                changeContent1 {
                    imageView.setImageResource(R.drawable.new_splash_3_1)
                    titleView.setText(R.string.title_earn_money_effortlessly)
                    infoView.setText(R.string.info_earn_money_effortlessly)
                }
                indicator1.setImageResource(R.drawable.ic_splash_indicator_active)
                indicator2.setImageResource(R.drawable.ic_splash_indicator_inactive)
            }
            1 -> {
                changeContent1 {
                    imageView.setImageResource(R.drawable.new_splash_3_2)
                    titleView.setText(R.string.title_easily_track_your_earnings)
                    infoView.setText(R.string.info_easily_track_your_earnings)
                    animationContainer.animate().alpha(1f).setDuration(SplashActivity.ANIMATION_DURATION)
                }
                indicator1.setImageResource(R.drawable.ic_splash_indicator_inactive)
                indicator2.setImageResource(R.drawable.ic_splash_indicator_active)
            }
            2 -> {
                // Past the last page: move on to the actions step
                (activity as? SplashActivity)?.showActionsStep()
                return true
            }
            else -> return false
        }
        return true
    }
}
