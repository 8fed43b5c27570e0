/*
 * Window controller that adds the edge-to-edge bar setup and passes the window's attributes to
 * e_2.C when adjusting them.
 */
package app.window

import android.view.Window

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.e_2

class WindowAttributesController : EdgeToEdgeController() {
    override fun adjustWindowAttributes(window: Window) {
        e_2.C(window.attributes)
    }
}
