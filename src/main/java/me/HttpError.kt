package me

/** The callers' name for [Http]: an error reply, or status 0 when no reply arrived. */
typealias HttpError = Http
