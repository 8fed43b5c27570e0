package coroutines

/** Another readable name of kotlinx.coroutines' BuildersKt: launch$default as cg.d0_2.v. */
object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: rf.e_2, mask: Int) =
        cg.d0_2.v(scope, context, block, mask)
}
