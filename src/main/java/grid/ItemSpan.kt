package grid

/** foundation's GridItemSpan: the packed span. */
interface ItemSpan {
    val packedValue: Long
}
