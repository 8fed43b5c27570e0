package app.ui2

import modifier.ModifierNode

/**
 * Modifier node that registers itself with its [requester] while attached.
 */
class BringIntoViewRequesterNode : ModifierNode() {
    var requester: BringIntoViewRequesterImpl? = null

    /**
     * Returns false.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        // Remove and add again so this node is registered once with the current requester.
        val oldRequester = requester
        // Removes first so this node is never added to the same list twice.
        oldRequester?.requesters?.remove(this)
        val newRequester = requester
        newRequester?.requesters?.add(this)
        requester = newRequester
    }

    override fun onDetach() {
        // Stops a detached node from receiving requests.
        requester?.requesters?.remove(this)
    }
}
