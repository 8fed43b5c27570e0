package app.service

/**
 * The argument of a request's success callback: the reply's data (a JsonObject), or the call's
 * own value. The decompiled callbacks name it so; it is any value.
 */
typealias ThisService = Any?
