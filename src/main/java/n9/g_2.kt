package n9

import android.net.ConnectivityManager
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import app.network.NetworkWatcher
import com.google.common.base.Supplier

/**
 * Shrunk name of an R8-merged class built as (kind, first, second). Kind 10 is runtime-saveable's
 * Saver(save, restore), handing on to the library's. The network monitor behind the online-state
 * flow (app/ui4/SuspendTask.kt kind 4, SwitchingLambda kind 16) is another: [j] its
 * ConnectivityManager ([first]), [J] whether a network is up now. Kind 12 is media3's
 * AsynchronousMediaCodecAdapter.Factory over the two thread suppliers ([s] createAdapter).
 */
@Suppress("UNCHECKED_CAST")
class g_2(private val kind: Int, private val first: Any?, private val second: Any?) : Saver<Any?, Any>, NetworkWatcher {
    private val saver: Saver<Any?, Any>? = when (kind) {
        10 -> androidx.compose.runtime.saveable.Saver(first as SaverScope.(Any?) -> Any?, second as (Any) -> Any?)
        else -> null
    }

    fun s(config: ad.b0_2): r6.k =
        (Class.forName("androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter\$Factory")
            .getDeclaredConstructor(Supplier::class.java, Supplier::class.java).apply { isAccessible = true }
            .newInstance(first, second) as MediaCodecAdapter.Factory).createAdapter(config.configuration)

    override fun SaverScope.save(value: Any?): Any? = with(saver ?: throw UnsupportedOperationException("n9.g_2 kind $kind")) { save(value) }

    override fun restore(value: Any): Any? = (saver ?: throw UnsupportedOperationException("n9.g_2 kind $kind")).restore(value)

    val j: Any? get() = first

    override val manager: Any? get() = j

    fun J(): Boolean = (j as ConnectivityManager).activeNetwork != null
}
