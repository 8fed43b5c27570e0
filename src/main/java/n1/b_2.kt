package n1

/**
 * Shrunk name of a persistent ordered set (PersistentOrderedSet), kept as [i] first element,
 * [j] last element and [k] the links of each element. The library's class is internal to Compose,
 * so this one holds its own links.
 */
class b_2(@JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Links) : AbstractSet<Any?>() {
    override val size: Int get() = k.size

    override fun iterator(): Iterator<Any?> = k.keys.iterator()

    /** The set without [element], its neighbours linked to each other. */
    fun minus(element: Any?): b_2 {
        val link = k[element] as a_2? ?: return this
        var links = Links(k.filterKeys { it != element })
        if (link.a !== o1.b_2.a) links = links.b(link.a, a_2((links[link.a] as a_2).a, link.b))
        if (link.b !== o1.b_2.a) links = links.b(link.b, a_2(link.a, (links[link.b] as a_2).b))
        val first = if (i == element) link.b else i
        val last = if (j == element) link.a else j
        return if (links.isEmpty()) EMPTY else b_2(first, last, links)
    }

    /** A persistent map: [b] (put) gives a new map, this one is left as it is. */
    class Links(map: Map<Any?, Any?> = emptyMap()) : Map<Any?, Any?> by LinkedHashMap(map) {
        fun b(key: Any?, value: Any?): Links = Links(LinkedHashMap<Any?, Any?>(this).also { it[key] = value })
    }

    companion object {
        @JvmField
        val EMPTY = b_2(o1.b_2.a, o1.b_2.a, Links())
    }
}
