/*
 * Builds an o9.g_2 from an adapter made from the application context and a value from a8.l. Before
 * returning it, it replaces the object's workers: existing ones in i and h are flagged and
 * interrupted, and new ones are created and started.
 */
package com.fentavio.appsprize.data.managers.network

import app.network2.BaseNetworkRequest

internal class FilterAddLambda(private val request: BaseNetworkRequest) : () -> o9.g_2 {

    override fun invoke(): o9.g_2 {
        val context = request.context

        val throttle = a8.l(bk.b_2(28))
        val app = context.applicationContext
        val adapter = p9.c_2(a8.c_2(app))

        return o9.g_2(adapter, throttle).also { pool ->
            // Stop any running dispatcher threads before starting fresh ones.
            pool.i?.apply { e = true; interrupt() }
            pool.h.forEach { it?.apply { e = true; interrupt() } }

            // The replacement shares the object's c, d, e and g fields.
            pool.i = o9.b_2(pool.c, pool.d, pool.e, pool.g)
            pool.i.start()

            // One new worker is created and started for every slot in h, replacing whatever was
            // there.
            for (i in pool.h.indices) {
                pool.h[i] = o9.e_2(pool.d, pool.f, pool.e, pool.g)
                pool.h[i].start()
            }
        }
    }
}
