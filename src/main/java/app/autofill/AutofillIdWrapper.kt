package app.autofill

import android.view.autofill.AutofillId
import androidx.core.view.autofill.AutofillIdCompat

/** A platform autofill id wrapped as AndroidX's AutofillIdCompat (whose constructor is private). */
class AutofillIdWrapper(id: AutofillId) {
    val compat: AutofillIdCompat = AutofillIdCompat.toAutofillIdCompat(id)
}
