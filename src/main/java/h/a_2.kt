package h

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Shrunk name of an R8-merged group of ActivityResultContracts; [kind] picks the contract:
 * 0 GetMultipleContents (a MIME type in, a list of content URIs out), 1 GetContent (a MIME type
 * in, a content URI or null out), 4 PickVisualMedia (a PickVisualMediaRequest in, a content URI or
 * null out).
 */
@Suppress("UNCHECKED_CAST")
class a_2(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        0 -> ActivityResultContracts.GetMultipleContents()
        1 -> ActivityResultContracts.GetContent()
        4 -> ActivityResultContracts.PickVisualMedia()
        else -> throw IllegalArgumentException("No activity result contract of kind $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
