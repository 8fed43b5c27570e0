package jh

/** Shrunk name of Retrofit's Response. */
typealias r0_2 = retrofit2.Response<Any?>
