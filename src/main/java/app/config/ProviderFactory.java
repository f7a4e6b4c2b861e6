/*
 * Serves as one zero-argument provider whose result depends only on the $id fixed at construction,
 * so a single class backs many different default values. Each invoke switches on $id. Ids 0–2
 * return serializer objects, 3 returns a new random UUID string, 26–28 and every unlisted id
 * return serializer descriptors, and 25 always throws. The remaining ids return null, Boolean
 * constants, shared static values or newly built UI value objects. The class keeps no state
 * besides $id, so each branch that constructs an object builds a new one on every call.
 */
package app.config;

import androidx.activity.compose.j_2;
import androidx.activity.compose.l;
import androidx.activity.compose.m;
import androidx.compose.foundation.g0_2;
import androidx.compose.foundation.text.selection.z0_2;
import androidx.compose.foundation.v0_2;
import androidx.compose.foundation.v1_2;
import androidx.compose.material3.f2_2;
import androidx.compose.material3.j4_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.n_2;
import androidx.compose.material3.p0_2;
import androidx.compose.material3.r1_2;
import androidx.compose.material3.s1_2;
import androidx.compose.material3.s2_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.snapshots.t_2;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.y0_2;

import app.compose.Function0;
import app.defaults.DefaultProviderValue;
import app.density.IntValue;
import app.density.LongValue;
import app.json.LiteralSerializer;
import app.json.NullSerializer;
import app.json.ObjectSerializer;
import app.json.PrimitiveSerializer;
import app.serial.SerializerWrapper;
import app.serial.StringSerializers;

import com.galdavex.android.dto.Length;
import com.galdavex.android.dto.surveys.Survey;
import com.galdavex.android.dto.surveys.SurveyType;

import java.util.UUID;

import kotlin.KotlinNothingValueException;

public final class ProviderFactory implements Function0 {
    /**
     * Never reassigned, so an instance always takes the same branch; new ProviderFactory(3), for
     * example, yields a UUID string every time it is invoked.
     */
    public final int $id;

    public ProviderFactory(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                Survey.Companion companion = Survey.Companion;
                return SurveyType.Companion.serializer();
            case 1:
                Survey.Companion companion2 = Survey.Companion;
                return Length.Companion.serializer();
            case 2:
                Survey.Companion companion3 = Survey.Companion;
                return new SerializerWrapper(StringSerializers.INSTANCE, 0);
            case 3:
                // Not memoized: two calls on an id-3 instance give two different 36-character UUID
                // strings.
                return UUID.randomUUID().toString();
            // Ids 4, 5 and 12 always yield null as their value.
            case 4: {
                e0_2 local = l.a;
                return null;
            }
            case 5: {
                e0_2 local = m.a;
                return null;
            }
            case 6: {
                // The list is built around j_2(2), and e() is called on it before it is returned.
                t_2 stateList = new t_2(new j_2(2));
                stateList.e();
                return stateList;
            }
            case 7: {
                e0_2 local = v0_2.a;
                return g0_2.a;
            }
            case 8:
                return new v1_2(0);
            case 9:
                return new y0_2(androidx.compose.ui.graphics.g0_2.c(1308617531));
            // Ids 10 and 11 behave identically: each call returns a new LongValue holding zero.
            case 10:
                return new LongValue(0L);
            case 11:
                return new LongValue(0L);
            case 12: {
                e0_2 local = androidx.compose.foundation.text.selection.e0_2.a;
                return null;
            }
            case 13:
                return z0_2.b;
            case 14:
                return n_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            // Ids 15 and 16 return Boolean.TRUE and id 18 returns Boolean.FALSE; the local read
            // just before does not change the result.
            case 15: {
                z2_2 local = n_2.a;
                return Boolean.TRUE;
            }
            case 16: {
                androidx.compose.ui.layout.j_2 local = l0_2.a;
                return Boolean.TRUE;
            }
            case 17:
                return new IntValue(48);
            case 18: {
                z2_2 local = p0_2.a;
                return Boolean.FALSE;
            }
            case 19:
                r1_2.a();
                return s1_2.a;
            case 20:
                return new f2_2();
            case 21:
                return new s2_2(null, null, null, 31);
            case 22:
                return new IntValue(0);
            case 23:
                return DefaultProviderValue.INSTANCE;
            case 24:
                return new j4_2(null, null, null, null, null, null, null, 32767);
            case 25:
                // Id 25 has no value: after u_2.b receives the message,
                // KotlinNothingValueException is thrown, so invoke never returns normally for this
                // id.
                u_2.b("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 26:
                return PrimitiveSerializer.descriptor;
            case 27:
                return NullSerializer.INSTANCE.getDescriptor();
            case 28:
                return LiteralSerializer.descriptor;
            // Reached by every id above 28 and by any negative id, so an out-of-range id returns
            // this descriptor instead of raising an error.
            default:
                return ObjectSerializer.descriptor;
        }
    }
}
