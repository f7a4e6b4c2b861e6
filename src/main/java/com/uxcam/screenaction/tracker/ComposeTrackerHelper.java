package com.uxcam.screenaction.tracker;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.uxcam.internals.screenaction.AndroidComposeViewLookup;
import com.uxcam.internals.screenaction.SemanticsElementType;
import com.uxcam.internals.screenaction.SemanticsOwnerFieldLookup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.a;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.ArrayUtils;
import unnamed.BoundsRect;
import unnamed.CollectionsKt;
import unnamed.GestureEvent;
import unnamed.GestureTarget;
import unnamed.Guards;
import unnamed.LazyProvider;
import unnamed.ScreenAction;
import unnamed.ScreenActionState;
import unnamed.SemanticsMapper;
import unnamed.StringOps;
import unnamed.StringReplacer;
import unnamed.TextValue;

public final class ComposeTrackerHelper {
    public static final ComposeTrackerHelper INSTANCE = new ComposeTrackerHelper();

    /**
     * Maximum length for identifier strings.
     */
    private static final int MAX_IDENTIFIER_LENGTH = 22;
    private static final String TAG_EVENT = "UXCam: Event";

    private static final int BOUNDS_PADDING = 4;
    private static final String SEMANTICS_OWNER_FIELD = "semanticsOwner";
    private static final String ANDROID_COMPOSE_VIEW_CLASS = "androidx.compose.ui.platform.AndroidComposeView";
    private static final String RADIO_BUTTON_WARNING = "RadioButton has no label. Add click listener to wrapping Row/Column.";
    /**
     * Captured from the first gesture target's height and never reset; nodes starting below it are
     * skipped during traversal.
     */
    private static int screenHeight = 0;
    private static boolean isOverlay;
    private static String screenTag;
    /**
     * Holds (action, warning) pairs in tree order; only replaced by a non-empty collection, so an
     * empty scan keeps the previous list.
     */
    private static List<Pair<ScreenAction, String>> cachedScreenActionList = EmptyList.INSTANCE;

    /**
     * Lazy provider for AndroidComposeView class.
     */
    private static final LazyProvider androidComposeViewClassDelegate =
            a.a(AndroidComposeViewLookup.INSTANCE);

    /**
     * Lazy provider for semanticsOwner field.
     */
    private static final LazyProvider semanticsOwnerFieldDelegate =
            a.a(SemanticsOwnerFieldLookup.INSTANCE);

    private static final Set<SemanticsElementType> trackableNodeTypes = ArrayUtils.toSet(new SemanticsElementType[]{
            SemanticsElementType.RADIO_BUTTON,
            SemanticsElementType.BUTTON,
            SemanticsElementType.EDIT_TEXT,
            SemanticsElementType.IMAGE,
            SemanticsElementType.SWITCH,
            SemanticsElementType.SEEK_BAR,
            SemanticsElementType.TEXT
    });

    private ComposeTrackerHelper() {
    }

    /**
     * Get the AndroidComposeView class.
     *
     * @return The AndroidComposeView class, or null if not found
     */
    public final Class<?> getAndroidComposeViewClass() {
        return (Class<?>) androidComposeViewClassDelegate.getValue();
    }

    /**
     * Gets the Compose screen action for the given gesture event.
     * This function sets up the necessary state and delegates to performSemanticsOperations.
     * Thread-safe: Always accesses views on main thread.
     *
     * @param tag          Optional screen tag prefixed to identifiers (nullable)
     * @param viewGroup    The gesture target holding the view to process
     * @param gestureEvent The gesture event containing the position
     * @param overlay      Whether this call originated from an overlay
     * @param callback     Callback to receive the resulting ScreenAction (nullable)
     */
    public static void getComposeScreenActionOnGesture(
            String tag,
            GestureTarget viewGroup,
            GestureEvent gestureEvent,
            boolean overlay,
            Function1 callback
    ) {
        isOverlay = overlay;
        screenTag = (tag != null) ? tag : "";

        View view = viewGroup.view;
        // Only a ViewGroup can hold a ComposeView, so anything else answers the callback with null
        // at once.
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (group == null) {
            callback.invoke(null);
            return;
        }

        if (screenHeight == 0) {
            screenHeight = viewGroup.bounds.height();
        }

        // Semantics and view hierarchy access must happen on the main thread, so calls from other
        // threads are posted there and the callback fires later.
        if (!Guards.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(() -> INSTANCE.performSemanticsOperations(group, gestureEvent, callback));
            return;
        }

        // Already on main thread - process immediately
        INSTANCE.performSemanticsOperations(group, gestureEvent, callback);
    }

    private void performSemanticsOperations(
            ViewGroup viewGroup,
            GestureEvent gestureEvent,
            Function1 callback
    ) {
        SemanticsNode semanticsNode = findRootSemanticsNode(viewGroup);
        if (semanticsNode == null) {
            callback.invoke(null);
            return;
        }
        Point viewOffset = getViewOffset(viewGroup);

        if (gestureEvent.needsRefresh()) {
            ScreenActionState.mode = 2;
        }

        // On the first gesture the list is built before the lookup; afterwards the lookup uses the
        // previous list and the refresh happens after, so a hit reflects the layout as cached
        // before this gesture.
        boolean wasEmpty = cachedScreenActionList.isEmpty();

        if (wasEmpty) {
            List<Pair<ScreenAction, String>> collected =
                    collectScreenActions(viewOffset, semanticsNode);
            if (!collected.isEmpty()) {
                cachedScreenActionList = collected;
            }
        }

        // Find matching ScreenAction for the gesture position
        ScreenAction screenAction = locateScreenActionInList(cachedScreenActionList, gestureEvent);

        if (!wasEmpty) {
            List<Pair<ScreenAction, String>> collected =
                    collectScreenActions(viewOffset, semanticsNode);
            if (!collected.isEmpty()) {
                cachedScreenActionList = collected;
            }
        }
        callback.invoke(screenAction);
    }


    /**
     * Fetch new screen action data without a gesture event.
     * Used for refreshing the cached screen action list.
     *
     * @param viewGroup The Compose view
     */
    public final void fetchNewData(ViewGroup viewGroup) {
        // Must only be called from main thread
        if (!Guards.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Log.w(TAG_EVENT, "fetchNewData called from non-main thread: " + Thread.currentThread().getName()
                    + ". This should be called from main thread.");
            return;
        }

        // Skipped when the last gesture came from an overlay, since this path reads the semantics
        // owner from the given view, not a child ComposeView.
        if(!isOverlay) {
            View parent = viewGroup.getRootView();
            Point viewOffset = getViewOffset(parent);
            SemanticsNode semanticsNode = extractRootSemanticsNodeFromView(viewGroup);
            if (semanticsNode != null) {
                if (!collectScreenActions(viewOffset, semanticsNode).isEmpty()) {
                    // collectScreenActions runs twice here; the first result only decides whether
                    // to replace the cache.
                    cachedScreenActionList = collectScreenActions(viewOffset, semanticsNode);
                }
            }
        }
    }

    /**
     * Get the SemanticsOwner field.
     *
     * @return The semanticsOwner field, or null if not found
     */
    private final Field getSemanticsOwnerField() {
        return (Field) semanticsOwnerFieldDelegate.getValue();
    }

    /**
     * Builds a ScreenAction for a semantics node.
     */
    private ScreenAction buildScreenAction(
            SemanticsNode node,
            SemanticsConfiguration config,
            SemanticsElementType elementType,
            Point viewOffset
    ) {
        BoundsRect nodeBounds = node.getBoundsInWindow();
        int viewOffsetX = viewOffset.x;
        int viewOffsetY = viewOffset.y;

        // Window bounds are shifted by the view's screen offset and grown by 4px on each side. For
        // example, node bounds 10,20,50,60 with offset 0,100 become 6,116,54,164.
        Rect rect = new Rect(
                (int) nodeBounds.left + viewOffsetX - BOUNDS_PADDING,
                (int) nodeBounds.top + viewOffsetY - BOUNDS_PADDING,
                (int) nodeBounds.right + viewOffsetX + BOUNDS_PADDING,
                (int) nodeBounds.bottom + viewOffsetY + BOUNDS_PADDING
        );

        String text = null;
        List<TextValue> textList = (List<TextValue>) SemanticsConfigurationKt.getOrNull(
                config, SemanticsProperties.INSTANCE.getText()
        );
        if (textList != null) {
            TextValue firstText = CollectionsKt.firstOrNull(textList);
            if (firstText != null) text = firstText.text;
        }
        List<String> contentDescriptions = (List<String>) SemanticsConfigurationKt.getOrNull(
                config, SemanticsProperties.INSTANCE.getContentDescription()
        );
        String contentDesc = contentDescriptions != null
                ? CollectionsKt.firstOrNull(contentDescriptions)
                : null;
        String testTag = (String) SemanticsConfigurationKt.getOrNull(
                config, SemanticsProperties.INSTANCE.getTestTag()
        );

        // Label order is content description, then first text, then test tag, then an empty
        // string.
        String label = contentDesc != null ? contentDesc :
                text != null ? text :
                        testTag != null ? testTag : "";

        // For example, "Sign In Button" becomes "signinbutton" before trimming to 22 characters.
        String identifier = StringReplacer.replace(label, " ", "");
        identifier = identifier.toLowerCase(Locale.ROOT);
        identifier = StringOps.take(MAX_IDENTIFIER_LENGTH, identifier);

        // Build identifier string
        identifier = buildIdentifierString(elementType.typeName, testTag, identifier);

        ScreenAction result = new ScreenAction(
                node.getId(),
                identifier,
                rect,
                0,
                elementType.typeName,
                null,
                null
        );

        result.setName(label);
        result.category = elementType.category;
        return result;
    }

    /**
     * Builds identifier string with screen tag if available.
     */
    private String buildIdentifierString(String elementType, String testTag, String identifier) {
        // With tag "home" this gives "home/button/signin"; without a tag it gives "button/signin".
        if (screenTag != null && screenTag.length() > 0) {
            return new StringBuilder()
                    .append(screenTag)
                    .append('/')
                    .append(elementType)
                    .append('/')
                    .append(testTag != null ? testTag : identifier)
                    .toString();
        } else {
            return new StringBuilder()
                    .append(elementType)
                    .append('/')
                    .append(testTag != null ? testTag : identifier)
                    .toString();
        }
    }

    /**
     * Collects screen actions for all trackable nodes in the semantics tree.
     */
    private List<Pair<ScreenAction, String>> collectScreenActions(
            Point viewOffset,
            SemanticsNode semanticsNode
    ) {
        List<Pair<ScreenAction, String>> actions = new ArrayList<>();
        try {
            traverseAndCollect(viewOffset, actions, semanticsNode);
        } catch (Exception e) {
            Log.e(TAG_EVENT, "Error collecting screen actions: " + e.getMessage(), e);
        }
        return actions;
    }

    private void traverseAndCollect(
            Point viewOffset,
            List<Pair<ScreenAction, String>> actions,
            SemanticsNode node
    ) {
        try {
            // Nodes entirely above the window or starting below the recorded screen height are
            // pruned with their whole subtree.
            if (node.getBoundsInWindow().top > screenHeight || node.getBoundsInWindow().bottom <= 0) return;

            SemanticsConfiguration config = node.getConfig();
            SemanticsElementType elementType = SemanticsMapper.toElementType(config);

            if (trackableNodeTypes.contains(elementType)) {
                String warning = generateWarningIfNeeded(elementType, config);
                ScreenAction action = buildScreenAction(node, config, elementType, viewOffset);

                // Parents are added before their children, so later entries are deeper or drawn
                // later; locateScreenActionInList relies on this order.
                actions.add(new Pair<>(action, warning));
            }

            List<SemanticsNode> children = node.getChildren();
            for (SemanticsNode child : children) {
                traverseAndCollect(viewOffset, actions, child);
            }
        } catch (Exception e) {
            Log.e(TAG_EVENT, "Error traversing semantics node: " + e.getMessage(), e);
        }
    }

    /**
     * Generates warning message for accessibility issues.
     */
    private String generateWarningIfNeeded(SemanticsElementType elementType,
                                           SemanticsConfiguration config) {
        if (elementType == SemanticsElementType.RADIO_BUTTON) {
            Collection<?> textValue = (Collection<?>) SemanticsConfigurationKt.getOrNull(
                    config, SemanticsProperties.INSTANCE.getText());
            // A radio button without text gets a warning that is logged when it is hit by a
            // gesture.
            if (textValue == null || textValue.isEmpty()) {
                return RADIO_BUTTON_WARNING;
            }
        }
        return "";
    }

    /**
     * Extracts the SemanticsNode from an androidx.compose.ui.platform.ComposeView.
     * This handles the case when ComposeView is used directly.
     */
    private SemanticsNode extractRootSemanticsNode(ComposeView composeView) {
        try {
            // The first child of a ComposeView is read as the view holding the semantics owner
            // field.
            View androidComposeView = composeView.getChildAt(0);
            if (androidComposeView != null) {
                SemanticsOwner semanticsOwner = extractSemanticsOwner(androidComposeView);
                if (semanticsOwner != null) {
                    return semanticsOwner.getRootSemanticsNode();
                }
            }
        } catch (Throwable e) {
            Log.e(TAG_EVENT, "Failed to extract SemanticsNode from ComposeView: " + e.getMessage(), e);
            return null;
        }
        return null;
    }

    /**
     * Extracts the SemanticsNode from an AndroidComposeView directly.
     */
    private SemanticsNode extractRootSemanticsNodeFromView(View androidComposeView) {
        try {
            SemanticsOwner semanticsOwner = extractSemanticsOwner(androidComposeView);
            if (semanticsOwner != null) {
                return semanticsOwner.getRootSemanticsNode();
            }
        } catch (Throwable e) {
            Log.e(TAG_EVENT, "Failed to extract SemanticsNode from AndroidComposeView: " + e.getMessage(), e);
            return null;
        }
        return null;
    }

    /**
     * Extracts the SemanticsOwner from an AndroidComposeView.
     */
    private SemanticsOwner extractSemanticsOwner(View androidComposeView)
            throws IllegalAccessException {
        Field field = getSemanticsOwnerField();
        Object obj = null;
        if (field != null) {
            // The field is read by reflection; a null field, a null value or a value of another
            // type all give null.
            obj = field.get(androidComposeView);
        }
        return obj instanceof SemanticsOwner ? (SemanticsOwner) obj : null;
    }

    /**
     * Finds an androidx.compose.ui.platform.ComposeView in the view hierarchy.
     */
    private ComposeView findComposeView(ViewGroup parentView) {
        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parentView.getChildAt(i);
            // Depth-first; the first ComposeView found wins, so a later sibling is never reached.
            if (child instanceof ComposeView) {
                return (ComposeView) child;
            } else if (child instanceof ViewGroup) {
                ComposeView composeView = findComposeView((ViewGroup) child);
                if (composeView != null) {
                    return composeView;
                }
            }
        }
        return null;
    }

    /**
     * Finds the root SemanticsNode from the given parent view.
     * Handles both standard Compose views (ComposeView) and those used in Overlays/RootViews
     * (AndroidComposeView).
     */
    private SemanticsNode findRootSemanticsNode(ViewGroup parentView) {
        SemanticsNode semanticsNode;
        // Overlay trees are searched by class name for the inner compose view, since they may hold
        // no ComposeView wrapper.
        if (isOverlay) {
            View androidComposeView = findViewByClassName(parentView, ANDROID_COMPOSE_VIEW_CLASS);
            if (androidComposeView != null) {
                semanticsNode = extractRootSemanticsNodeFromView(androidComposeView);
            } else {
                semanticsNode = null;
            }
        } else {
            ComposeView composeView = findComposeView(parentView);
            if (composeView != null) {
                semanticsNode = extractRootSemanticsNode(composeView);
            } else {
                semanticsNode = null;
            }
        }
        return semanticsNode;
    }

    /**
     * Finds a view by class name in the view hierarchy.
     */
    private View findViewByClassName(ViewGroup parentView, String className) {
        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parentView.getChildAt(i);
            // Exact class name match only; subclasses do not match.
            if (child.getClass().getName().equals(className)) {
                return child;
            }
            // Recursively search in child ViewGroups
            if (child instanceof ViewGroup) {
                View result = findViewByClassName((ViewGroup) child, className);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Gets the view's location offset on screen.
     */
    private Point getViewOffset(View view) {
        int[] positions = new int[2];
        view.getLocationOnScreen(positions);
        return new Point(positions[0], positions[1]);
    }

    /**
     * Locates the matching ScreenAction in the list for the given gesture event.
     * Searches from the last element backwards to find the topmost overlapping element.
     */
    private ScreenAction locateScreenActionInList(
            List<Pair<ScreenAction, String>> list,
            GestureEvent motionEvent
    ) {
        // Starts at the end so the last-collected, innermost or topmost element wins when padded
        // bounds overlap.
        ListIterator<Pair<ScreenAction, String>> iterator = list.listIterator(list.size());
        while (iterator.hasPrevious()) {
            Pair<ScreenAction, String> pairItem = iterator.previous();
            ScreenAction screenAction = (ScreenAction) pairItem.component1();
            String warning = (String) pairItem.component2();

            Rect bounds = screenAction.bounds;
            // Gesture coordinates are compared with bounds that were shifted to screen
            // coordinates.
            boolean contains = bounds != null &&
                    bounds.contains(
                            motionEvent.x,
                            motionEvent.y
                    );

            if (contains) {
                Log.d(TAG_EVENT, "\nCompose ScreenAction Detected: Name: " + screenAction.name + ", ID: " + screenAction.id);
                if (warning.length() > 0) {
                    Log.w(TAG_EVENT, warning);
                }
                return (ScreenAction) pairItem.getFirst();
            }
        }
        return null;
    }

}
