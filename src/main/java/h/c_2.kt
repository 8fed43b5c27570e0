package h

import androidx.activity.result.contract.ActivityResultContracts

/** Shrunk name of ActivityResultContracts.PickVisualMedia.ImageAndVideo; [a] is its instance. */
object c_2 {
    @JvmField
    val a: ActivityResultContracts.PickVisualMedia.VisualMediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo
}
