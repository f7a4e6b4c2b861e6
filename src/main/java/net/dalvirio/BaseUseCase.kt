package net.dalvirio

import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap

@Suppress("UNCHECKED_CAST")
public abstract class BaseUseCase : FetcherFactory, e9.f_2, io.ktor.util.k_2 {
    /**
     * The accessors cast values to the shape their kind uses, so calling a method meant for
     * another kind throws ClassCastException.
     */
    @JvmField
    public val kind2: Int

    /**
     * Backing storage; what it holds depends on [kind2].
     */
    @JvmField
    public val values: Any?

    public constructor(values: Any?, kind2: Int) {
        this.kind2 = kind2
        this.values = values
    }

    public constructor(dispatcher: kotlinx.coroutines.y_2) {
        kind2 = 1
        values = dispatcher
    }

    /**
     * Kind 4 holds an identity-based set, so setTracked matches items by reference, not equals.
     * Kind 5 holds a pool of at most 20. Any other kind gets the name-to-values map.
     */
    public constructor(kind2: Int) {
        this.kind2 = kind2
        values = when (kind2) {
            4 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            5 -> ArrayDeque<ya.h_2>(20)
            else -> io.ktor.util.c_2<MutableList<String>>()
        }
    }

    override fun b(): Boolean = true

    override fun names(): Set<String> = (values as Map<String, List<String>>).keys

    override fun a(): Set<Map.Entry<String, List<String>>> =
        java.util.Collections.unmodifiableSet((values as Map<String, List<String>>).entries)

    override fun g(): List<*> = values as List<*>

    public open fun offerLimited(value: ya.h_2) {
        val pool = values as ArrayDeque<ya.h_2>
        // Values offered once 20 are held are dropped without notice.
        if (pool.size < 20) pool.offer(value)
    }

    override fun h(): Boolean {
        val keyframes = values as List<*>
        // True for no keyframes, or for exactly one whose c() reports true.
        return keyframes.isEmpty() || (keyframes.size == 1 && (keyframes[0] as l9.a_2<*>).c())
    }

    override fun create(playTimeNanos: LuckyDrawState): NoNetworkDialogContent =
        AirbridgeDeeplinkCallback(values as CallbackSource, 2)

    override fun contains(name: String): Boolean = (values as Map<String, List<String>>).containsKey(name)

    override fun d(name: String): List<String>? = (values as Map<String, List<String>>)[name]

    override fun isEmpty(): Boolean = (values as Map<String, List<String>>).isEmpty()
    /**
     * Appends a given [value] to values list for a given [name].
     */
    public override fun e(name: String, value: String) {
        // This runs before the list is looked up. For a new name, onValueAdded fires before
        // onNameAdded, and a throwing callback leaves no entry.
        onValueAdded(value)
        val list = getOrCreateList(name)
        list += value
    }

    /**
     * Appends all the [values] to values list for a given [name].
     */
    public override fun c(name: String, values: Iterable<String>) {
        // Here the list is created first, so a callback that throws midway leaves the name mapped
        // to an empty list.
        val list = getOrCreateList(name)
        values.forEach(::onValueAdded)
        list += values
    }

    /**
     * Appends all of entries of [stringValues] to the this instance.
     */
    public open fun appendAllFrom(stringValues: io.ktor.util.j_2) {
        stringValues.c { name, values -> c(name, values) }
    }
    /**
     * Removes all values associated with a given [name].
     */
    public override fun remove(name: String) {
        (this.values as MutableMap<String, MutableList<String>>).remove(name)
    }

    /**
     * Removes all values for all names.
     */
    public override fun clear() {
        (values as MutableMap<String, MutableList<String>>).clear()
    }

    override fun toString(): String = when (kind2) {
        2 -> buildString {
            val keyframes = values as List<*>
            // An empty keyframe list prints as an empty string.
            if (keyframes.isNotEmpty()) {
                append("values=${Arrays.toString(keyframes.toTypedArray())}")
            }
        }
        else -> super.toString()
    }

    /**
     * Returns null both when the name is absent and when its list is empty.
     */
    public open fun getFirstValue(name: String): String? = d(name)?.firstOrNull()

    public open fun getOrCreateList(name: String): MutableList<String> =
        (values as MutableMap<String, MutableList<String>>).getOrPut(name) {
            // Runs only when the name had no list yet.
            onNameAdded(name)
            mutableListOf()
        }

    public abstract fun onFirstAdded()

    public abstract fun onLastRemoved()

    /**
     * Adds [item] to the tracked set when [tracked] is true, removes it otherwise;
     * notifies when the set stops or starts being empty.
     */
    public open fun setTracked(item: Any?, tracked: Boolean) {
        val items = values as MutableSet<Any?>
        // The size is read before mutating, so callbacks fire only when the set goes from 0 to 1
        // item or from 1 to 0. A duplicate add or removing an absent item fires nothing.
        val size = items.size
        if (tracked) {
            items.add(item)
            if (size == 0) {
                onFirstAdded()
                return
            }
        } else if (items.remove(item) && size == 1) {
            onLastRemoved()
        }
    }

    /**
     * Called when [name] gets its first values list.
     */
    public open fun onNameAdded(name: String) {
    }

    /**
     * Called for every value before it is stored.
     */
    public open fun onValueAdded(value: String) {
    }
}
