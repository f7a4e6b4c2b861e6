/*
 * Keeps one shared locator in a mutable static instance field, plus untyped public slots. On first
 * request it builds an EventSink and a ServiceAdapter, then reuses them on later calls.
 */
package firebase

import app.integration.ServiceAdapter
import app.usage.EventSink
import cache.InnerCache

internal class ServiceLocator {

    companion object {
        @JvmField
        var instance: ServiceLocator? = null
    }

    @JvmField
    var slotA: Any? = null
    @JvmField
    var slotB: Any? = null
    @JvmField
    var slotC: Any? = null
    @JvmField
    var slotD: Any? = null
    @JvmField
    var store: Any? = null

    @JvmField
    var slotF: Any? = null

    @JvmField
    var innerCache: Any? = null
    @JvmField
    var wrappedCache: Any? = null

    fun getStoreWrapper(): EventSink {
        if (wrappedCache == null) {
            if(innerCache == null) {
                innerCache = InnerCache(0)
            }
            // Throws ClassCastException if innerCache was set from outside to another type.
            val i: InnerCache = innerCache as InnerCache
            wrappedCache = EventSink(i)
        }
        return wrappedCache as EventSink
    }

    fun getStore(): ServiceAdapter {
        if (store == null) {
            store = ServiceAdapter(13)
        }
        // Throws ClassCastException if store was assigned a value of another type.
        return store as ServiceAdapter
    }

}
