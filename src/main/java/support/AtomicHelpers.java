/*
 * Static helpers, most of them compare-and-set loops over atomic references, field updaters or
 * array slots. Each loop retries the swap while a re-read still shows the expected value. It stops
 * when the swap lands or another value is seen, so it never overwrites a concurrent change. The
 * rest combine hashes, build strings, fill a map, or forward ints and flags to other objects in a
 * fixed order.
 */
package support;

import android.support.v4.media.session.b_2;

import androidx.compose.foundation.text.l1_2;
import androidx.compose.runtime.s_2;

import com.galdavex.android.analytics.ConfluenceScreenKeys;
import com.galdavex.android.dto.ScreenAnim;

import factory.ObjectFactory;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.b1_2;
import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.i1_2;
import kotlinx.coroutines.l;
import kotlinx.coroutines.m1_2;
import kotlinx.coroutines.o0_2;
import kotlinx.coroutines.q0_2;

import layout.Arrangement;
import layout.MeasurePolicy;
import layout.SpacedArrangement;

import lockfree.LinkedNode;
import lockfree.ListNode;
import lockfree.NodeList;
import lockfree.StateToken;

import rx.Resource;

import app.stream.OnBoardingContentKt;

import strings.StringResources;

import text.TextStyle;

import util3.FacebookManager;

import waiting.Waiter;

public abstract class AtomicHelpers {

    /**
     * Returns true once the channel field moves from expect to newValue. Returns false as soon as
     * a re-read shows a different value.
     */
    public static boolean casChannelState(
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater updater,
            kotlinx.coroutines.channels.c_2 target,
            StateToken expect,
            kotlinx.coroutines.channels.j_2 newValue) {
        while (true) {
            // compareAndSet and the re-read both compare by identity (==), so an equal but
            // distinct object never counts as a match.
            if (updater.compareAndSet(target, expect, newValue)) {
                return true;
            }
            if (updater.get(target) != expect) {
                return false;
            }
        }
    }

    /**
     * Same loop as casChannelState, with a StateToken as the new value.
     */
    public static boolean casChannelRef(java.util.concurrent.atomic.AtomicReferenceFieldUpdater updater,
            kotlinx.coroutines.channels.c_2 target,
            StateToken expect,
            StateToken newValue) {
        while (true) {
            if (updater.compareAndSet(target, expect, newValue)) {
                return true;
            }
            if (updater.get(target) != expect) {
                return false;
            }
        }
    }

    /**
     * Moves a LinkedNode field from expect to newValue. The boolean reports whether this call made
     * the swap.
     */
    public static boolean casRefPair(java.util.concurrent.atomic.AtomicReferenceFieldUpdater updater,
            LinkedNode target,
            Object expect,
            LinkedNode newValue) {
        while (true) {
            if (updater.compareAndSet(target, expect, newValue)) {
                return true;
            }
            if (updater.get(target) != expect) {
                return false;
            }
        }
    }

    /**
     * Passes the five ints to FacebookManager.check in order a to e. If one check throws, the
     * later ones do not run.
     */
    public static void validateInts(int a, int b, int c, int d, int e) {
        FacebookManager.check(a);
        FacebookManager.check(b);
        FacebookManager.check(c);
        FacebookManager.check(d);
        FacebookManager.check(e);
    }

    /**
     * Computes (hash1 + map.hashCode()) * hash2 in int arithmetic, so overflow wraps. For example,
     * 3, a map hash of 4 and 31 give 217. An empty map hashes to 0 by the Map contract, which
     * leaves hash1 * hash2.
     */
    public static int hashCombineMap(int hash1, int hash2, Map map) {
        return (hash1 + map.hashCode()) * hash2;
    }

    /**
     * Same formula as hashCombineMap, using the style's hash code.
     */
    public static int hashCombineKey(int hash1, int hash2, TextStyle style) {
        return (hash1 + style.hashCode()) * hash2;
    }

    /**
     * Builds the spaced arrangement first, then calls composer.e0, and only then asks for the
     * measure policy with scope.
     */
    public static MeasurePolicy createLayoutModifier(float arrangement, s_2 composer, int positionModifier, s_2 scope) {
        SpacedArrangement modifier = Arrangement.spaced(arrangement);
        composer.e0(positionModifier);
        return OnBoardingContentKt.measurePolicy(modifier, scope);
    }

    /**
     * The string lookup sits between composer.d0 and composer.q, and that call order is kept.
     */
    public static String resolveLabel(s_2 composer, int position, int count, s_2 builderOptions, boolean trailingContent) {
        composer.d0(position);
        String label = StringResources.getString(count, builderOptions);
        composer.q(trailingContent);
        return label;
    }

    /**
     * Non-String parts are appended through their string form, and a null part appends the text
     * null. A null prefix makes the StringBuilder constructor throw NullPointerException.
     */
    public static String buildScreenLabel(String prefix, ConfluenceScreenKeys screen, String data, ScreenAnim controller, String setting) {
        return new StringBuilder(prefix).append(screen).append(data).append(controller).append(setting).toString();
    }

    public static String buildListString(String label, String items, List iabSupplied) {
        // The list's string form goes between label and items, not after them.
        return new StringBuilder(label).append(iabSupplied).append(items).toString();
    }

    /**
     * Returns a new mutable HashMap with exactly one entry, clazz mapped to factory.
     */
    public static HashMap singletonMap(Class clazz, ObjectFactory factory) {
        HashMap map = new HashMap();
        map.put(clazz, factory);
        return map;
    }

    /**
     * Passes each int to b_2.a in order a to e.
     */
    public static void validateSessionInts(int a, int b, int c, int d, int e) {
        b_2.a(a);
        b_2.a(b);
        b_2.a(c);
        b_2.a(d);
        b_2.a(e);
    }

    /**
     * Passes the four flags to composer.q in argument order.
     */
    public static void applyBooleanFlags(s_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
        composer.q(fourth);
    }

    /**
     * Sets ref to null only while it still holds expected. Otherwise it leaves the value alone,
     * and callers get no signal about which happened.
     */
    public static void clearIfEquals(AtomicReference ref, Object expected) {
        while (true) {
            if (ref.compareAndSet(expected, null)) {
                return;
            }
            if (ref.get() != expected) {
                return;
            }
        }
    }

    /**
     * Despite its name, this installs value only while the field is null. It returns once the
     * value is installed or once any non-null value is found.
     */
    public static void clearIfSet(AtomicReferenceFieldUpdater updater, l target, o0_2 value) {
        while (true) {
            if (updater.compareAndSet(target, null, value)) {
                return;
            }
            if (updater.get(target) != null) {
                return;
            }
        }
    }

    /**
     * Same retry rule as the other loops, written with continue. It returns nothing.
     */
    public static void casNodeState(java.util.concurrent.atomic.AtomicReferenceFieldUpdater updater,
            m1_2 target,
            q0_2 expect,
            b1_2 newValue) {
        while (true) {
            if (updater.compareAndSet(target, expect, newValue)) {
                return;
            }
            if (updater.get(target) == expect) {
                continue;
            }
            return;
        }
    }

    /**
     * Moves the field from node to next, giving up once another value is seen.
     */
    public static void casSegmentNext(AtomicReferenceFieldUpdater updater, NodeList target, ListNode node, ListNode next) {
        while (true) {
            if (updater.compareAndSet(target, node, next)) {
                return;
            }
            if (updater.get(target) != node) {
                return;
            }
        }
    }

    /**
     * Sets the field to next only if it is still null.
     */
    public static void casNullNext(AtomicReferenceFieldUpdater updater, ListNode target, ListNode next) {
        while (true) {
            if (updater.compareAndSet(target, null, next)) {
                return;
            }
            if (updater.get(target) != null) {
                return;
            }
        }
    }

    /**
     * SequentialDisposable is itself an AtomicReference, so the swap acts on it directly.
     */
    public static boolean casDisposable(SequentialDisposable disposable, Resource old, Resource newVal) {
        while (true) {
            if (disposable.compareAndSet(old, newVal)) {
                return true;
            }
            if (disposable.get() != old) {
                return false;
            }
        }
    }

    /**
     * Returns true only if this call placed the queue into an empty ref.
     */
    public static boolean casNullQueue(AtomicReference ref, io.reactivex.internal.queue.a_2 value) {
        while (true) {
            if (ref.compareAndSet(null, value)) {
                return true;
            }
            if (ref.get() != null) {
                return false;
            }
        }
    }

    /**
     * Returns true only if this call filled the empty ref. A ref that already holds a value, even
     * the same one, gives false.
     */
    public static boolean casNullValue(AtomicReference ref, Object value) {
        while (true) {
            if (ref.compareAndSet(null, value)) {
                return true;
            }
            if (ref.get() != null) {
                return false;
            }
        }
    }

    /**
     * Generic form of these loops: it replaces expect with newValue.
     */
    public static boolean casValue(AtomicReference ref, Object expect, Object newValue) {
        while (true) {
            if (ref.compareAndSet(expect, newValue)) {
                return true;
            }
            if (ref.get() != expect) {
                return false;
            }
        }
    }

    /**
     * Only the first error is stored. Later callers get false and the stored error stays.
     */
    public static boolean casNullError(AtomicReference ref, Throwable value) {
        while (true) {
            if (ref.compareAndSet(null, value)) {
                return true;
            }
            if (ref.get() != null) {
                return false;
            }
        }
    }

    /**
     * Replaces old with newVal only while old is still present.
     */
    public static boolean casErrorPair(AtomicReference ref, Throwable old, Throwable newVal) {
        while (true) {
            if (ref.compareAndSet(old, newVal)) {
                return true;
            }
            if (ref.get() != old) {
                return false;
            }
        }
    }

    /**
     * Clears slot index to null while it holds expect. An index outside the array makes
     * AtomicReferenceArray throw IndexOutOfBoundsException.
     */
    public static boolean casArrayElement(java.util.concurrent.atomic.AtomicReferenceArray array, int index, Waiter expect) {
        while (true) {
            if (array.compareAndSet(index, expect, null)) {
                return true;
            }
            if (array.get(index) != expect) {
                return false;
            }
        }
    }

    /**
     * Clears the field to null while it still holds expect.
     */
    public static boolean casFieldNull(java.util.concurrent.atomic.AtomicReferenceFieldUpdater updater, Object target, Waiter expect) {
        while (true) {
            if (updater.compareAndSet(target, expect, null)) {
                return true;
            }
            if (updater.get(target) != expect) {
                return false;
            }
        }
    }

    /**
     * Moves the field from expect to newValue, returning whether this call did it.
     */
    public static boolean casStateChange(AtomicReferenceFieldUpdater updater, m1_2 target, q0_2 expect, i1_2 newValue) {
        while (true) {
            if (updater.compareAndSet(target, expect, newValue)) {
                return true;
            }
            if (updater.get(target) != expect) {
                return false;
            }
        }
    }

    public static boolean casToSentinel(AtomicReferenceFieldUpdater updater, m1_2 target, i1_2 expect) {
        // The replacement value is read once before the loop, so each retry writes the same
        // object.
        q0_2 sentinel = d0_2.j;
        while (true) {
            if (updater.compareAndSet(target, expect, sentinel)) {
                return true;
            }
            if (updater.get(target) != expect) {
                return false;
            }
        }
    }

    /**
     * Sets the field to value only when it is null.
     */
    public static boolean casNullIfUnset(AtomicReferenceFieldUpdater updater, kotlinx.coroutines.channels.c_2 target, l1_2 value) {
        while (true) {
            if (updater.compareAndSet(target, null, value)) {
                return true;
            }
            if (updater.get(target) != null) {
                return false;
            }
        }
    }

    /**
     * Untyped form of the channel loops.
     */
    public static boolean casUpdateField(java.util.concurrent.atomic.AtomicReferenceFieldUpdater updater, kotlinx.coroutines.channels.c_2 target, Object expect, Object newValue) {
        while (true) {
            if (updater.compareAndSet(target, expect, newValue)) {
                return true;
            }
            if (updater.get(target) != expect) {
                return false;
            }
        }
    }
}
