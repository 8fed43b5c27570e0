/*
 * Wraps one API call as a suspendable function. The integer case picks the endpoint and whether
 * the call goes through requestWithParams or getWithCache, and argument supplies the value that is
 * sent. Invoking it runs the call on the session's apiCaller and returns that result unchanged.
 * Case and argument are fixed at construction, so each invocation of one instance repeats the same
 * request.
 */
package app.ui7

import app.concurrency.IdParser
import app.screen.AppContainer

class ApiRequestContinuation2(
    val case: Int,
    val session: AppContainer,
    val argument: String,
) : suspend () -> Any? {
    /** As R8 built it (Java callers), with the coroutine's completion (always null here) before the kind. */
    constructor(session: AppContainer, argument: String, @Suppress("UNUSED_PARAMETER") completion: Any?, case: Int) : this(case, session, argument)

    override suspend fun invoke(): Any? {
        // Cases 0 to 20 map to fixed endpoints. Any other value, including a negative one, falls
        // to the else branch and sends a posts retry.
        return when (case) {
            0 -> session.apiCaller.requestWithParams("api/me/language", Pair("language", argument))
            1 -> session.apiCaller.requestWithParams("api/niche/run", Pair("id", argument))
            2 -> session.apiCaller.requestWithParams("api/niche/retry-failed", Pair("id", argument))
            3 -> session.apiCaller.requestWithParams(
                "api/niche/groups",
                Pair("action", "delete"), Pair("id", argument),
            )

            4 -> session.apiCaller.getWithCache("api/niche/group", Pair("id", argument))
            5 -> session.apiCaller.getWithCache(
                kotlin.run {
                    // The path is everything before the first '?'. With no '?', the whole argument
                    // is the path, so "api/x?a=1&b" gives "api/x".
                    val parts = argument.split('?')
                    val path = parts[0]
                    path
                },
                *kotlin.run {
                    // Only the text between the first and second '?' becomes query pairs. Each '&'
                    // item splits at its first '=', and an item without '=' is used as both key
                    // and value, so "a=1&b" gives ("a","1") and ("b","b"). With no '?', no pairs
                    // are sent.
                    val parts = argument.split('?')
                    parts.drop(1).firstOrNull()?.split('&')?.map {
                        Pair(it.substringBefore('='), it.substringAfter('=', it))
                    }?.toTypedArray() ?: emptyArray()
                },
            )

            6 -> session.apiCaller.requestWithParams(
                "api/pages/remove-scheduling/preview",
                Pair("pageIds", IdParser.parse(argument)),
            )

            7 -> session.apiCaller.requestWithParams(
                "api/pages/remove/preview",
                Pair("pageIds", IdParser.parse(argument)),
            )

            8 -> session.apiCaller.getWithCache("api/drive-schedule/page", Pair("ref", argument))
            9 -> session.apiCaller.requestWithParams("api/pages/auto-resume", Pair("ref", argument))
            10 -> session.apiCaller.requestWithParams("api/pages/pause", Pair("ref", argument))
            11 -> session.apiCaller.requestWithParams("api/pages/shuffle-queue", Pair("ref", argument))
            12 -> session.apiCaller.requestWithParams("api/batches/retry-failed", Pair("id", argument))
            13 -> session.apiCaller.getWithCache("api/batches/detail", Pair("id", argument))
            14 -> session.apiCaller.requestWithParams(
                "api/posts/retry",
                Pair("ids", IdParser.parse(argument)),
            )

            15 -> session.apiCaller.requestWithParams(
                "api/posts/publish-now",
                Pair("ids", IdParser.parse(argument)),
            )

            16 -> session.apiCaller.getWithCache("api/posts/attempts", Pair("id", argument))
            // Case 17 repeats case 7, case 18 repeats 16, case 20 repeats 15, and the else branch
            // repeats 14.
            17 -> session.apiCaller.requestWithParams(
                "api/pages/remove/preview",
                Pair("pageIds", IdParser.parse(argument)),
            )

            18 -> session.apiCaller.getWithCache("api/posts/attempts", Pair("id", argument))
            // The whole CSV text goes out as one "csv" parameter and is not split here.
            19 -> session.apiCaller.requestWithParams("api/posts/import-csv", Pair("csv", argument))
            20 -> session.apiCaller.requestWithParams(
                "api/posts/publish-now",
                Pair("ids", IdParser.parse(argument)),
            )

            else -> session.apiCaller.requestWithParams(
                "api/posts/retry",
                Pair("ids", IdParser.parse(argument)),
            )
        }
    }
}
