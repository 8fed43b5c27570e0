package dd

import androidx.emoji2.text.EmojiCompat
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8 merged two classes under this name: emoji2's MetadataRepoLoaderCallback ([F] is onFailed;
 * messaging g_2 kind 1) and kotlinx.coroutines' ProduceKt ([i] is awaitClose; o0_2 case 28).
 */
class t1_2(val callback: EmojiCompat.MetadataRepoLoaderCallback) {
    fun F(throwable: Throwable?) = callback.onFailed(throwable)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun i(scope: eg.p_2, block: Any, continuation: gf.c_2): Any? =
            suspend { scope.awaitClose(block as () -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
