/*
 * Runs a timed splash sequence in one container: a logo screen, a shared-logo transition to a
 * second screen, two intro pages, then an actions screen. The fragments are built once in onCreate
 * and reused. replaceFragment records the shown fragment in currentFragment, which onResume and
 * onBackPressed read to choose what to do. onResume schedules the timed switches on a main-thread
 * Handler, and onPause cancels them.
 */
package com.galdavex.android.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.galdavex.android.BaseActivity
import com.galdavex.android.R

class SplashActivity : BaseActivity() {

    private lateinit var fragment1: SplashFragment1
    private lateinit var fragment2: SplashFragment2
    private lateinit var fragment3: SplashFragment3
    private lateinit var fragment4: Fragment

    private lateinit var handler: Handler
    private lateinit var currentFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Fragment2 shares the logo with fragment1 through the "splash_logo" name, animating
        // bounds, transform and image matrix together over 400 ms.
        fragment1 = SplashFragment1().apply { exitTransition = Slide(Gravity.START) }
        fragment2 = SplashFragment2().apply {
            sharedElementEnterTransition = TransitionSet().apply {
                duration = 400
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
                addTransition(ChangeImageTransform())
            }
            enterTransition = Fade()

        }
        fragment3 = SplashFragment3().apply { enterTransition = Fade() }
        fragment4 = SplashFragment4().apply { enterTransition = Fade() }

        replaceFragment(fragment1)
    }

    override fun onResume() {
        super.onResume()
        handler = Handler(Looper.getMainLooper())
        // If the activity returns while the second screen is up, the sequence restarts from the
        // logo, because onPause cancelled its pending switch.
        if (currentFragment is SplashFragment2) replaceFragment(fragment1)
        if (currentFragment is SplashFragment1 || currentFragment is SplashFragment2) {
            // Timeline from resume: the logo screen shows for 2000 ms, then the second screen for
            // 3000 ms, then the intro pages.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    replaceFragment(
                        fragment2,
                        Pair.create(fragment1.splashLogo, "splash_logo")
                    )
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            replaceFragment(fragment3)
                        }
                    }, 3000)
                }
            }, 2000)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dropping every pending runnable keeps the timeline from swapping fragments while paused.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        // Back steps one intro page; change returns false only when stepping back from the first
        // page, which falls through to default back.
        if (currentFragment is SplashFragment3 && (currentFragment as SplashFragment3).change(false)) {
            return
        }
        if (currentFragment is SplashFragment4) {
            // change(false) lowers the intro counter from 2 to 1, so the second page shows instead
            // of forwarding here again.
            replaceFragment(fragment3)
            fragment3.change(false)
            return
        }
        super.onBackPressed()
    }

    fun showActionsStep() {
        replaceFragment(fragment4)
    }

    fun replaceFragment(fragment: Fragment, vararg sharedElements: Pair<View, String>) {
        // Set before the commit is applied, so currentFragment reflects the requested fragment at
        // once.
        currentFragment = fragment
        val transaction = supportFragmentManager
            .beginTransaction()

        sharedElements.forEach { transaction.addSharedElement(it.first, it.second) }

        transaction
            .replace(R.id.container_splash, fragment)
            .commit()
    }

    companion object {
        /**
         * Fade duration, in milliseconds, for the intro page content swaps.
         */
        const val ANIMATION_DURATION = 100L
    }
}
