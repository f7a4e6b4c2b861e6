/*
 * Interprets raw touches on the stories screen: a press pauses the bar, a release or cancel
 * resumes it and recomputes progress and remaining time, and a quick still tap changes story by
 * screen half. All state sits in caller-owned holders, and page changes run in the given scope.
 */
package com.galdavex.android.ui.stories

import android.view.MotionEvent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galdavex.android.utils.screenWidth
import kotlinx.coroutines.CoroutineScope

class StoriesTouchHandler(
    private val storiesState: PagerState,
    private val storyDefaultDuration: Int,
    private val storiesAmount: Int,
    private val x1: MutableState<Float>,
    private val y1: MutableState<Float>,
    private val clickStartTime: MutableState<Long>,
    private val paused: MutableState<Boolean>,
    private val progressAnimation: State<Float>,
    private val progress: MutableState<Float>,
    private val duration: MutableState<Int>,
    private val x2: MutableState<Float>,
    private val y2: MutableState<Float>,
    private val coroutineScope: CoroutineScope,
    private val onStoriesEnd: (Boolean) -> Unit,
) : (MotionEvent) -> Boolean {

    /**
     * Pixels the finger may drift on either axis, in either direction, between press and release
     * and still count as a tap.
     */
    private val spaceForFinger = 20
    /**
     * Milliseconds; a press held this long or longer only pauses and never switches story.
     */
    private val minimumTimeToBePaused = 500L

    override fun invoke(event: MotionEvent): Boolean {
        when (event.action) {
            // Position and time are saved for the tap test on release, and the bar is frozen at
            // its current animated value.
            MotionEvent.ACTION_DOWN -> {
                x1.value = event.x
                y1.value = event.y
                clickStartTime.value = System.currentTimeMillis()
                paused.value = true
                setProgress(progress = progress, progressAnimation.value)
                setStoryIndex(0, duration)
            }

            MotionEvent.ACTION_UP -> {
                x2.value = event.x
                y2.value = event.y

                paused.value = false

                setProgress(
                    progress = progress,
                    calculateProgress(storiesAmount, storiesState.currentPage + 1)
                )
                // Remaining time is the target minus the animated progress, scaled from one
                // story's share to one story's duration: with 4 stories, 5000 ms, target 0.5 and
                // animated 0.35 it is 0.15 * 5000 / 0.25 = 3000 ms, and a negative gap gives 0.
                setStoryIndex(
                    (((progress.value - progressAnimation.value) * storyDefaultDuration / (1f / storiesAmount))).let { if (it < 0) 0f else it }
                        .toInt(), duration
                )

                // A short tap that stayed in place switches the story: left half goes back, right half goes forward
                if (x1.value - spaceForFinger <= x2.value && x2.value <= x1.value + spaceForFinger) {
                    if (y2.value - spaceForFinger <= y1.value && y1.value <= y2.value + spaceForFinger) {
                        if (System.currentTimeMillis() - clickStartTime.value < minimumTimeToBePaused) {
                            // Zeroing the start time makes any later release without a fresh press
                            // fail the 500 ms test.
                            clickStartTime.value = 0
                            if (x1.value < (screenWidth / 2)) {
                                goToPreviousStory(
                                    storiesState,
                                    coroutineScope,
                                    onStoriesEnd,
                                    paused,
                                    false
                                )
                            } else {
                                goToNextStory(
                                    storiesState,
                                    storiesAmount,
                                    coroutineScope,
                                    onStoriesEnd,
                                    paused
                                )
                            }
                        }
                    }
                }
            }

            // A cancelled gesture resumes and recomputes the same way a release does, but it never
            // switches story.
            MotionEvent.ACTION_CANCEL -> {

                paused.value = false

                setProgress(
                    progress = progress,
                    calculateProgress(storiesAmount, storiesState.currentPage + 1)
                )
                setStoryIndex(
                    (((progress.value - progressAnimation.value) * storyDefaultDuration / (1f / storiesAmount))).let { if (it < 0) 0f else it }
                        .toInt(), duration
                )

            }


        }
        // Every event is reported as consumed, including actions not handled above.
        return true
    }

}
