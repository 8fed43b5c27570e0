package f0

/** Shrunk name of foundation's LazyLayoutScrollScope over a ScrollScope: [b] that scope. */
class v_2(@JvmField val b: z.m1_2)
