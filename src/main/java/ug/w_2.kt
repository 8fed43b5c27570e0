package ug

/** Shrunk name of OkHttp's Protocol. */
typealias w_2 = okhttp3.Protocol
