package e4

import android.location.LocationManager
import android.os.CancellationSignal
import androidx.core.location.LocationManagerCompat
import java.util.concurrent.Executor

/** Shrunk name of androidx.core's LocationManagerCompat. */
object d_2 {
    /** getCurrentLocation(manager, provider, cancellationSignal, executor, consumer) */
    @JvmStatic
    fun a(manager: LocationManager, provider: String, signal: CancellationSignal, executor: Executor, consumer: g4.e_2) =
        LocationManagerCompat.getCurrentLocation(manager, provider, signal, executor, consumer)
}
