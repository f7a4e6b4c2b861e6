/*
 * Static helpers of three kinds: compare-and-set steps that move an AtomicReference holding a
 * PausedCompositionState between states, small int arithmetic and hash combiners, and
 * StringBuilder and Pair builders. The state steps allow InitialPending to RecomposePending,
 * RecomposePending to Recomposing or ApplyPending, Recomposing back to RecomposePending, and
 * ApplyPending to Applied or back to RecomposePending. Each step changes the reference only when
 * it holds the exact expected state, and the boolean steps report whether that transition
 * happened. The other helpers keep no state between calls.
 */
package app.defaults;

import android.content.SharedPreferences;

import androidx.compose.runtime.PausedCompositionState;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.node.x_2;
import androidx.glance.appwidget.LayoutSize;
import androidx.glance.appwidget.k0_2;
import androidx.glance.appwidget.m;
import androidx.glance.appwidget.o_2;
import androidx.glance.appwidget.p_2;
import androidx.glance.appwidget.u0_2;
import androidx.glance.appwidget.y0_2;

import app.density.FloatUtilsKt;

import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzll;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;

import i5.g0_2;
import media.FormatBuilder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

public abstract class ComposeUtils {
    /**
     * Moves RecomposePending to Recomposing. A failed compareAndSet followed by a read that still
     * shows RecomposePending retries, and any other current state returns false with the reference
     * untouched. Example: when the reference holds Applied, the CAS fails, get() returns Applied,
     * and the result is false.
     */
    public static boolean tryBeginRecompose(AtomicReference atomicReference) {
        while (true) {
            PausedCompositionState pausedCompositionState = PausedCompositionState.RecomposePending;
            if (atomicReference.compareAndSet(pausedCompositionState, PausedCompositionState.Recomposing)) {
                return true;
            }
            if (atomicReference.get() != pausedCompositionState) {
                return false;
            }
        }
    }

    /**
     * Reverse of tryBeginRecompose: Recomposing goes back to RecomposePending, with the same retry
     * rule.
     */
    public static boolean tryRequeueRecompose(AtomicReference atomicReference) {
        while (true) {
            PausedCompositionState pausedCompositionState = PausedCompositionState.Recomposing;
            if (atomicReference.compareAndSet(pausedCompositionState, PausedCompositionState.RecomposePending)) {
                return true;
            }
            if (atomicReference.get() != pausedCompositionState) {
                return false;
            }
        }
    }

    /**
     * ApplyPending becomes Applied; any other current state returns false.
     */
    public static boolean tryMarkApplied(AtomicReference atomicReference) {
        while (true) {
            PausedCompositionState pausedCompositionState = PausedCompositionState.ApplyPending;
            if (atomicReference.compareAndSet(pausedCompositionState, PausedCompositionState.Applied)) {
                return true;
            }
            if (atomicReference.get() != pausedCompositionState) {
                return false;
            }
        }
    }

    /**
     * RecomposePending becomes ApplyPending. This competes with tryBeginRecompose for the same
     * source state, so when two threads call them on one reference, only one can succeed.
     */
    public static boolean tryMoveToApply(AtomicReference atomicReference) {
        while (true) {
            PausedCompositionState pausedCompositionState = PausedCompositionState.RecomposePending;
            if (atomicReference.compareAndSet(pausedCompositionState, PausedCompositionState.ApplyPending)) {
                return true;
            }
            if (atomicReference.get() != pausedCompositionState) {
                return false;
            }
        }
    }

    /**
     * Float.hashCode is the float's bit pattern as an int, so 0.0f contributes 0: f=0.0f, i=5,
     * i2=31 gives (0+5)*31=155. Both the sum and the product wrap on int overflow.
     */
    public static int combineFloatHash(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * Adds i2 and i3 to zzll.zzz(i); the int sum wraps on overflow.
     */
    public static int hashSum(int i, int i2, int i3) {
        return zzll.zzz(i) + i2 + i3;
    }

    /**
     * Multiplies before dividing, so truncation happens once: 7,3,2,1 gives 21/2=10, then 10+1=11.
     * An i3 of zero throws ArithmeticException, and a large i*i2 can overflow before the division.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * Creates a fresh zzay for each call, passes i to its zza, and returns what its zzb produces.
     */
    public static zzbc buildFromValue(int i) {
        zzay zzayVar = new zzay();
        zzayVar.zza(i);
        return zzayVar.zzb();
    }

    /**
     * zzh.zza receives zzbkVar's name, i and the list before any element is read. The result is
     * list.get(i2), which throws IndexOutOfBoundsException when i2 is outside the list.
     */
    public static Object getValidatedItem(zzbk zzbkVar, int i, List list, int i2) {
        zzh.zza(zzbkVar.name(), i, list);
        return list.get(i2);
    }

    /**
     * getCanonicalName is null for local and anonymous classes, and StringBuilder then appends the
     * text null. The return value is the whole builder content, not only the name.
     */
    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(cls.getCanonicalName());
        return sb.toString();
    }

    /**
     * Appends the float, then the char, and returns the full builder text: with sb holding x= and
     * inputs 1.5f and ')', the result is x=1.5).
     */
    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Same pattern as appendFloatChar for an int, e.g. 42 and ';' append 42;.
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The list is written through its toString, e.g. [1, 2] for a two-element ArrayList, then the
     * char.
     */
    public static String appendListChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The map is written through its toString, e.g. {a=1} for a one-entry HashMap.
     */
    public static String appendMapChar(StringBuilder sb, Map map, char c) {
        sb.append(map);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Writes true or false, then the char.
     */
    public static String appendBooleanChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Builds a kotlin Pair with mVar first and a new k0_2 made from i second.
     */
    public static Pair pairModifierWithIndex(int i, m mVar) {
        return new Pair(mVar, new k0_2(i));
    }

    /**
     * Same shape as pairModifierWithIndex, but the second element is an o_2.
     */
    public static Pair pairWithIndexA(int i, p_2 p_2Var) {
        return new Pair(p_2Var, new o_2(i));
    }

    /**
     * Also uses k0_2 as the second element, here with a u0_2 first.
     */
    public static Pair pairWithIndexB(int i, u0_2 u0_2Var) {
        return new Pair(u0_2Var, new k0_2(i));
    }

    /**
     * Both sizes go into one y0_2 as the first element. num is the second element and may be null
     * because it is a boxed Integer.
     */
    public static Pair pairLayoutSizes(LayoutSize layoutSize, LayoutSize layoutSize2, Integer num) {
        return new Pair(new y0_2(layoutSize, layoutSize2), num);
    }

    /**
     * Unlike the append*Char helpers, this returns nothing, and the caller reads the builder
     * afterwards. The float passes through FloatUtilsKt.toDisplayString before the suffix is
     * added.
     */
    public static void appendFloatFormatted(float f, StringBuilder sb, String str) {
        sb.append((Object) FloatUtilsKt.toDisplayString(f));
        sb.append(str);
    }

    /**
     * Same as appendFloatFormatted for a long converted by y_2.j. The parameter order differs: the
     * suffix comes before the builder.
     */
    public static void appendLongFormatted(long j, String str, StringBuilder sb) {
        sb.append((Object) y_2.j(j));
        sb.append(str);
    }

    /**
     * apply() changes the in-memory values at once, writes them to disk asynchronously and reports
     * no success or failure. Removing a key that is absent is allowed.
     */
    public static void removePreference(SharedPreferences sharedPreferences, String str) {
        sharedPreferences.edit().remove(str).apply();
    }

    /**
     * Always throws ClassCastException. The node argument is never read, so the method never
     * returns normally.
     */
    public static void failCastNode(x_2 x_2Var) {
        throw new ClassCastException();
    }

    /**
     * Same as failCastNode for any object, including null.
     */
    public static void failCastObject(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Appends the four strings in argument order; a null string appends the text null.
     */
    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * Example: true, ",", false, ";" appends true,false;.
     */
    public static void appendBoolPair(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    /**
     * Only a non-null list throws; null returns normally.
     */
    public static void failIfNonNullList(List list) {
        if (list != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Like the boolean steps but returns nothing: ApplyPending goes back to RecomposePending. If
     * the reference holds any other state, the loop exits silently, so the caller cannot tell
     * whether the move happened.
     */
    public static void tryMoveApplyToRecompose(AtomicReference atomicReference) {
        PausedCompositionState pausedCompositionState;
        do {
            pausedCompositionState = PausedCompositionState.ApplyPending;
            if (atomicReference.compareAndSet(pausedCompositionState, PausedCompositionState.RecomposePending)) {
                return;
            }
        } while (atomicReference.get() == pausedCompositionState);
    }

    /**
     * Wraps formatBuilder in a new androidx.media3.common.b_2 and passes it to trackOutput.a; this
     * method does not keep the builder.
     */
    public static void registerMediaItem(FormatBuilder formatBuilder, g0_2 trackOutput) {
        trackOutput.a(new androidx.media3.common.b_2(formatBuilder));
    }

    /**
     * InitialPending becomes RecomposePending. It returns false once the reference has left
     * InitialPending, and no method here moves a reference back to InitialPending.
     */
    public static boolean tryStartRecompose(AtomicReference atomicReference) {
        while (true) {
            PausedCompositionState pausedCompositionState = PausedCompositionState.InitialPending;
            if (atomicReference.compareAndSet(pausedCompositionState, PausedCompositionState.RecomposePending)) {
                return true;
            }
            if (atomicReference.get() != pausedCompositionState) {
                return false;
            }
        }
    }
}
