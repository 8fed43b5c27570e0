package listutil

/** Kotlin's empty list under the name app/ui7/PageListScreen.kt reads. */
object EmptyItems {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
