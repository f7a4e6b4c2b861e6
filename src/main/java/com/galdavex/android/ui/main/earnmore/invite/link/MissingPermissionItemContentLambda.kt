/*
 * Draws a card body made of the il_contacts image, the referral_link_contacts_permission title and
 * subtitle strings, and a button labelled common_continue that calls the constructor's callback.
 * It is a three-argument function object taking an m item, a nullable g and an Int. Each call made
 * on g casts it to androidx.compose.runtime.d. MissingPermissionItemLambda builds one of these on
 * each invocation that does not skip, and passes it to AppWidgets.Card.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.A0.q
import com.microsoft.clarity.N.m
import com.microsoft.clarity.N.n
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.k0.i
import com.microsoft.clarity.sd.c
import kotlin.jvm.internal.Lambda

/**
 * onContinueClick is read only when the button is built. The 3 given to Lambda matches the three
 * parameters of invoke.
 */
internal class MissingPermissionItemContentLambda(
    private val onContinueClick: () -> Unit
) : Lambda<Unit>(3), c<m, g?, Int, Unit> {

    override fun invoke(
        item: m,
        composer: g?,
        changed: Int
    ) {
        // Mark the scope as changed or unchanged, then skip if nothing needs recomposing
        var dirty = changed
        // dirty starts as changed, and h(item) is asked only when the bits under mask 0xe are
        // clear; for example, changed 16 with h returning false gives dirty 18.
        if ((changed and 0xe) == 0) {
            dirty = changed or if ((composer as androidx.compose.runtime.d).h(item)) 4 else 2
        }
        // Q() runs only when dirty masked by 0x5b equals 18 and C() is true; dirty 2 gives 2 and
        // dirty 20 gives 16, so both of those draw.
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.d).C()) {
            (composer as androidx.compose.runtime.d).Q()
        } else {
            val modifier = i.b
            val alignment = com.microsoft.clarity.k0.a.r
            // item must also be an n, or this cast throws ClassCastException before anything is
            // drawn.
            val imageModifier = (item as n).a(modifier, alignment)
            androidx.compose.foundation.e.c(
                q.c0(R.drawable.il_contacts, composer), null, imageModifier, null, null,
                0.0f, null, composer, 56, 120
            )
            val dimens = AppTheme.dimens
            val composerImpl = composer as androidx.compose.runtime.d
            // The m value is read once and reused for both the title and the button, while the
            // subtitle reads h from the dimens object separately.
            val spacing = (composerImpl.n(dimens) as com.microsoft.clarity.Aa.a).m
            val titleModifier = androidx.compose.foundation.layout.b.u(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
            val title = com.microsoft.clarity.u0.b.x(R.string.referral_link_contacts_permission_title, composer)
            val textStyles = AppTheme.typography
            // The title and subtitle calls differ only in text, modifier and style field (d_2
            // here, f below).
            AppWidgets.Text(
                title, titleModifier, 0L, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0,
                (composerImpl.n(textStyles) as com.microsoft.clarity.Aa.c).d_2, null, null, false, false,
                composer, 0, 0, 1014780
            )
            val subtitleModifier = androidx.compose.foundation.layout.b.u(
                modifier, 0.0f, (composerImpl.n(dimens) as com.microsoft.clarity.Aa.a).h, 0.0f, 0.0f, 13
            )
            AppWidgets.Text(
                com.microsoft.clarity.u0.b.x(R.string.referral_link_contacts_permission_subtitle, composer),
                subtitleModifier, 0L, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0,
                (composerImpl.n(textStyles) as com.microsoft.clarity.Aa.c).f, null, null, false, false,
                composer, 0, 0, 1014780
            )
            (composerImpl.n(dimens) as com.microsoft.clarity.Aa.a)
            val buttonModifier = androidx.compose.foundation.layout.b.u(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
            // A click goes straight to onContinueClick; nothing else in this class reacts to the
            // press.
            AppWidgets.Button(
                com.microsoft.clarity.u0.b.x(R.string.common_continue, composer),
                onContinueClick, buttonModifier, false, null, false, null, false, 0L, false, 0L, null, 0.0f,
                null, null, composer, 0, 0, 32760
            )
        }
    }
}
