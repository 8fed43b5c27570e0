package eg

import android.os.CancellationSignal

/** R8-merged Function1 lambda group. Kind 1 cancels [signal] (a cancelled location request). */
class n_2(private val kind: Int, private val signal: CancellationSignal) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        signal.cancel()
    }
}
