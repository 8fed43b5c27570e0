package app.contracts

/** h.a_2 (the R8-merged group of ActivityResultContracts) under a readable name. */
typealias PickContract = h.a_2
