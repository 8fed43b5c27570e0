package k8

/** R8-merged Runnable group: kind 0 is media3 PlayerView's empty surface-sync callback. */
class d0_2(private val kind: Int) : Runnable {
    override fun run() {}
}
