package da

import coil.request.ImageRequest

/**
 * Shrunk name of Coil's ImageRequest; a real one is wrapped where it arrives. [y] is its defined
 * options, [a] newBuilder (its static default form), as app/ui4/SuspendTask.kt kind 3 (the
 * AsyncImagePainter load) calls them.
 */
class i_2(val request: ImageRequest) {
    val y: Defined get() = Defined(request.defined)

    /** DefinedRequestOptions: [a] the size resolver, [b] the scale, [d] the precision set on the request. */
    class Defined(defined: coil.request.DefinedRequestOptions) {
        val a: Any? = defined.sizeResolver
        val b: Any? = defined.scale
        val d: Any? = defined.precision
    }

    /**
     * ImageRequest.Builder: [d] the target, [m] the size resolver, [n] the scale, [e] the precision,
     * [a] build. The real setters of the target and size reset the resolved values themselves, so
     * [o], [p] and [q] (those values) are only kept.
     */
    class Builder(private val builder: ImageRequest.Builder) {
        var d: Any? = null
            set(value) { field = value; builder.target((value as s0.g_2).target) }
        var m: Any? = null
            set(value) { field = value; builder.size((value as s2.o_2).resolver) }
        var n: Any? = null
            set(value) { field = value; builder.scale(value as coil.size.Scale) }
        var e: Any? = null
            set(value) { field = value; builder.precision(value as coil.size.Precision) }
        var o: Any? = null
        var p: Any? = null
        var q: Any? = null

        fun a(): i_2 = i_2(builder.build())
    }

    companion object {
        /** newBuilder$default(request) */
        @JvmStatic
        fun a(request: i_2): Builder = Builder(request.request.newBuilder())
    }
}
