package e1

import java.util.concurrent.CancellationException

/**
 * Shrunk name of AnchoredDragFinishedSignal (internal to the library): the cancellation that ends
 * an anchored drag's scope once its block is done.
 */
class e_2 : CancellationException("Anchored drag finished")
