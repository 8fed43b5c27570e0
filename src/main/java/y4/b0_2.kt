package y4

/** awaitClose's block of MulticastFileObserver.observe (kind 1): the registration is disposed. */
class b0_2(private val kind: Int, private val registration: dg.c_2) : () -> Unit {
    override fun invoke() = registration.dispose()
}
