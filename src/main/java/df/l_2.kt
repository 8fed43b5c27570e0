package df

/** Shrunk name of kotlin.collections' CollectionsKt (___CollectionsKt). */
object l_2 {
    /** firstOrNull(list) */
    @JvmStatic
    fun p0(list: List<*>): Any? = list.firstOrNull()

    /** plus(collection, element) */
    @JvmStatic
    fun B0(collection: Collection<*>, element: Any?): List<Any?> = collection + element

    /** lastOrNull(list) */
    @JvmStatic
    fun w0(list: List<*>): Any? = list.lastOrNull()

    /** sorted(iterable) */
    @JvmStatic
    fun <T : Comparable<T>> E0(iterable: Iterable<T>): List<T> = iterable.sorted()

    /** take(iterable, n) */
    @JvmStatic
    fun <T> G0(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)

    /** first(list) */
    @JvmStatic
    fun o0(list: List<*>): Any? = list.first()

    /** drop(iterable, 1), as R8 kept it */
    @JvmStatic
    fun <T> m0(iterable: Iterable<T>): List<T> = iterable.drop(1)

    /** plus(collection, elements) */
    @JvmStatic
    fun <T> A0(collection: Collection<T>, elements: Iterable<T>): List<T> = collection + elements
}
