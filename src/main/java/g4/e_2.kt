package g4

import android.location.Location
import androidx.core.util.Consumer

/** R8-merged androidx.core Consumer lambda group. Kind 2 resumes [continuation] with the location it gets. */
class e_2(private val kind: Int, private val continuation: cg.l_2) : Consumer<Location?> {
    override fun accept(value: Location?) {
        continuation.i(value)
    }
}
