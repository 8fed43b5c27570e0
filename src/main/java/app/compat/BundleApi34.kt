package app.compat

import android.os.Bundle
import androidx.annotation.RequiresApi

/** AndroidX BundleCompat's typed getters from API 34 on. */
@RequiresApi(34)
object BundleApi34 {
    @JvmStatic
    fun <T> getParcelableArrayList(bundle: Bundle, key: String, type: Class<out T>): ArrayList<T>? =
        bundle.getParcelableArrayList(key, type)
}
