/*
 * Holds two prebuilt composable lambdas used for menu content, and a pure integer helper that
 * picks one of several offsets from four inputs.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import quests.ui.ContentLambda;

public abstract class ContextMenuComposables {

    public static final ComposableLambdaImpl MenuItemContent = new ComposableLambdaImpl(-1571120048, new MenuContentRenderer(), false);

    public static final ComposableLambdaImpl SubmenuContent = new ComposableLambdaImpl(-1455401925, new ContentLambda(5), false);

    /**
     * The result depends only on the arguments, for example forward with firstVisibleItemIndex 10,
     * firstVisibleItemScrollOffset 25 and scrollOffset 20 the first test holds and it returns 0;
     * backward the same values give 20 - 25 = -5.
     */
    public static final int computeScrollOffset(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int scrollOffset, boolean canScrollForward) {
        if (firstVisibleItemScrollOffset >= scrollOffset) {
            if (canScrollForward) {
                return 0;
            }
            return scrollOffset - firstVisibleItemScrollOffset;
        }
        // With firstVisibleItemIndex 10, firstVisibleItemScrollOffset 3 and scrollOffset 20:
        // forward, 20 - 3 = 17 exceeds 10, so control falls through and returns 10; backward, 3 <=
        // 10, so it returns 10 - 3 = 7.
        if (!canScrollForward ? firstVisibleItemScrollOffset <= firstVisibleItemIndex : scrollOffset - firstVisibleItemScrollOffset > firstVisibleItemIndex) {
            if (!canScrollForward) {
                return firstVisibleItemIndex - firstVisibleItemScrollOffset;
            }
        } else {
            if (canScrollForward ? firstVisibleItemScrollOffset > firstVisibleItemIndex : scrollOffset - firstVisibleItemScrollOffset <= firstVisibleItemIndex) {
                if (!canScrollForward) {
                    return 0;
                }
                return scrollOffset - firstVisibleItemScrollOffset;
            }
            if (canScrollForward) {
                return firstVisibleItemIndex - firstVisibleItemScrollOffset;
            }
        }
        return firstVisibleItemIndex;
    }
}
