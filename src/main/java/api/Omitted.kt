package api

/** A request field left out of the body: the server keeps its current value. */
object Omitted
