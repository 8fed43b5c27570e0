package h

import androidx.activity.result.contract.ActivityResultContracts

/** Shrunk name of ActivityResultContracts.PickVisualMedia.ImageOnly; [a] is its instance. */
object d_2 {
    @JvmField
    val a: ActivityResultContracts.PickVisualMedia.VisualMediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
}
