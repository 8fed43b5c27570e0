package androidx.credentials.playservices.controllers.CreatePublicKeyCredential

import android.view.WindowManager

/** R8 API outline (API 28), no library class: the window may draw into a display cutout on its short edges. */
object e_2 {
    @JvmStatic
    fun C(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
