package app.ui7

/*
 * Two static lists that TextFieldUpdater reads only where R8 left the read that loads their class;
 * no caller uses the values.
 */

/** ActionTags' static list. */
object ActionTags {
    @JvmField
    val tags: List<Any?> = emptyList()
}

/** ProfileActions' static list. */
object ProfileActions {
    @JvmField
    val options: List<Any?> = emptyList()
}
