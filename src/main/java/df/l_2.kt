package df

/** Shrunk name of kotlin.collections' CollectionsKt (___CollectionsKt). */
object l_2 {
    /** plus(collection, element) */
    @JvmStatic
    fun B0(collection: Collection<*>, element: Any?): List<Any?> = collection + element

    /** lastOrNull(list) */
    @JvmStatic
    fun w0(list: List<*>): Any? = list.lastOrNull()
}
