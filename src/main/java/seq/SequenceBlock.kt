package seq

/** Kind 3: yields [poll]'s values until it gives null. */
fun SequenceBlock(poll: () -> Any?, completion: Any?, kind: Int): suspend SequenceScope<Any?>.() -> Unit = {
    while (true) yield(poll() ?: break)
}
