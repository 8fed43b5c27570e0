package h

import androidx.activity.result.contract.ActivityResultContracts

/** Shrunk name of ActivityResultContracts.PickVisualMedia.VideoOnly; [a] is its instance. */
object e_2 {
    @JvmField
    val a: ActivityResultContracts.PickVisualMedia.VisualMediaType = ActivityResultContracts.PickVisualMedia.VideoOnly
}
