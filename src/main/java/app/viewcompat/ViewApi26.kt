/*
 * Reads a view's autofill id through the View call added in API 26.
 */
package app.viewcompat

import android.view.View
import android.view.autofill.AutofillId
import androidx.annotation.RequiresApi

/** AndroidX ViewCompat's API 26 calls. */
@RequiresApi(26)
object ViewApi26 {
    @JvmStatic
    fun getAutofillId(view: View): AutofillId = view.autofillId
}
