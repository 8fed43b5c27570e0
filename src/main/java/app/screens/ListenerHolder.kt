package app.screens

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * The pooling-container listeners that ScreenComponents keeps in a view's tag
 * (R.id.pooling_container_listener_holder_tag), as customview-poolingcontainer's own holder,
 * which is private to its file, keeps them.
 */
class ListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
