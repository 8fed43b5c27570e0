package app.outline

/** Compose's composite key hash step (an R8 outline), as ScreenContentLambda calls it (app.coroutines2.Updater.updateHash). */
object NodeOutlines {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<Any?, Any?, Unit>) =
        app.coroutines2.Updater.updateHash(hash, composer, value, setter)
}
