/*
 * Sends one of ten account, settings or page requests through the session's apiCaller and returns
 * its raw result. The integer kind picks the endpoint and how the positional args are turned into
 * named parameters. The top-level function does the work, and ApiRequestCoroutine holds a session,
 * args and kind so that the same call can run later as a suspend lambda.
 */
package app.ui7

import app.screen.AppContainer
import java.util.Locale

/**
 * Args are positional, and each branch reads them by index. Missing entries throw
 * IndexOutOfBoundsException, and any argument trimmed here must be a String or the cast throws.
 */
internal suspend fun apiRequestCoroutine(
    kind: Int,
    session: AppContainer,
    args: List<*>
): Any? {
    val apiCaller = session.apiCaller
    return when (kind) {
        // Kind 0 passes the new password and its confirmation untrimmed, so surrounding spaces
        // stay part of the value.
        0 -> {
            apiCaller.requestWithParams(
                "api/me/password/set", *arrayOf(
                    Pair("next", args[0]),
                    Pair("confirm", args[1])
                )
            )
        }

        // Kind 1 trims the display, first and last names before sending them.
        1 -> {
            apiCaller.requestWithParams(
                "api/me/profile", *arrayOf(
                    Pair("displayName", (args[0] as String).trim()),
                    Pair("firstName", (args[1] as String).trim()),
                    Pair("lastName", (args[2] as String).trim())
                )
            )
        }

        2 -> {
            apiCaller.requestWithParams(
                "api/me/email/change", *arrayOf(
                    Pair("email", (args[0] as String).trim())
                )
            )
        }

        // Kind 3 always sends logoutOthers as true, so the caller has no way to keep other
        // sessions signed in.
        3 -> {
            apiCaller.requestWithParams(
                "api/me/password/change", *arrayOf(
                    Pair("current", args[0]),
                    Pair("next", args[1]),
                    Pair("confirm", args[2]),
                    Pair("logoutOthers", true)
                )
            )
        }

        // Kind 4 expects the timezone, a comma-separated slot list and the low-queue default as
        // text.
        4 -> {
            val tz = (args[0] as String).trim()
            val slots =
                args[1] as CharSequence
            // Parsed with toIntOrNull below, so a blank or non-numeric entry such as "abc" is sent
            // as null.
            val lowQueueDefault =
                (args[2] as String).trim()
            apiCaller.requestWithParams(
                "api/settings", *arrayOf(
                    Pair("timezone", tz),
                    Pair(
                        "daily_slots", slots.split(',').mapNotNull { token ->
                            // Accepts H:mm or HH:mm and normalizes to HH:mm; invalid entries are dropped
                            val time =
                                Regex("^(\\d{1,2}):(\\d{2})\$").find(token.trim())
                                    ?: return@mapNotNull null
                            // For example, " 9:05" is trimmed and matched, giving hh=9 and mm=5,
                            // which becomes "09:05". The entry "9:5" fails the regex, and "24:00"
                            // is dropped by the range check.
                            val hh = time.groupValues[1].toInt()
                            val mm = time.groupValues[2].toInt()
                            if (hh !in 0..23 || mm !in 0..59) {
                                null
                            } else {
                                // Locale.US keeps the digits ASCII whatever the device locale is.
                                String.format(Locale.US, "%02d:%02d", hh, mm)
                            }
                        }),
                    Pair("low_queue_default", lowQueueDefault.toIntOrNull())
                )
            )
        }

        5 -> {
            apiCaller.requestWithParams(
                "api/tokens/guest-claim", *arrayOf(
                    Pair("code", (args[0] as String).trim())
                )
            )
        }

        6 -> {
            val appId = (args[0] as String).trim()
            val appSecret =
                (args[1] as String).trim()
            // A blank login config id is sent as null rather than as an empty string.
            val loginConfigId =
                (args[2] as String).trim().takeUnless { it.isBlank() }
            apiCaller.requestWithParams(
                "api/facebook/app", *arrayOf(
                    Pair("appId", appId),
                    Pair("appSecret", appSecret),
                    Pair("loginConfigId", loginConfigId)
                )
            )
        }

        // Kind 7 passes the test message as given, untrimmed and uncast.
        7 -> {
            apiCaller.requestWithParams(
                "api/autoreply/rules/test", *arrayOf(
                    Pair("message", args[0])
                )
            )
        }

        // Kind 8 always sends action "create".
        8 -> {
            apiCaller.requestWithParams(
                "api/niche/groups", *arrayOf(
                    Pair("action", "create"),
                    Pair("name", (args[0] as String).trim()),
                    Pair("description", (args[1] as String).trim())
                )
            )
        }

        else -> {
            // Every kind above 8, and every negative kind, lands here. Each element of args must
            // then be a RemovablePage, and only their ids are sent.
            apiCaller.requestWithParams(
                "api/pages/remove-page/preview", *arrayOf(
                    Pair("pageIds", args.map { (it as RemovablePage).id })
                )
            )
        }
    }
}

/** The request of [kind] with [args], as the suspend lambda the screens hand to sendOnce. */
class ApiRequestCoroutine(
    private val session: AppContainer,
    private val args: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * Each call runs the request again, because nothing is cached between invocations.
     */
    override suspend fun invoke(): Any? = apiRequestCoroutine(kind, session, args)
}
