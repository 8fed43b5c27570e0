package a2

/** Compose's Canvas statics: [i] clipRect(rect) with its default clip op (Intersect). */
object s_2 {
    @JvmStatic
    fun i(canvas: j0_2.Canvas, rect: z1.c_2) = canvas.canvas.clipRect(rect.rect)
}
