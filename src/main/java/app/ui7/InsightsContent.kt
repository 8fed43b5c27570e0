/*
 * Renders one of 29 numbered UI blocks, or a fallback for any other number, from a single
 * JSON-like object (`data`), with the block fixed by `index` at construction. `invoke` ignores its
 * first argument, takes a composer in the second and a change bitmask in the third. Every branch
 * runs the same guard, then reads fields from `data` and passes them to `UiWidgets` helpers,
 * `c_2.h` or another screen helper. Two branches nest further instances of this class: index 3
 * wraps index 2 over the same `data`, and index 11 wraps index 10 over its "videos" sub-object.
 * The class keeps no state beyond `data` and `index`, so each call recomputes its output from
 * `data`.
 */
package app.ui7

import app.data.UiWidgets
import app.json.getArray
import app.json.getBoolean
import app.json.getLong
import app.json.getLongOrNull
import app.json.getObject
import app.json.getStringOrNull
import app.ui.r1_2
import app.ui.t1_2
import app.ui.ub_2
import app.ui.vb_2
import h1.t_2
import h3.k
import k2.c_2
import p1.e_2
import rg.w_2
import app.screens.ScreenComponents
import app.gardevel.ui.ScheduleScreens

/**
 * Composable content blocks selected by [index]. Each block skips its content
 * when the composer reports that nothing changed.
 */
class InsightsContent(val data: w_2, val index: Int) :
    (Any?, Any?, Any?) -> Any {
    /**
     * `p1` is never read. `p2` must be a `t_2` and `p3` an `Int`, or the casts in each branch
     * throw ClassCastException. Every path returns Unit, so callers can ignore the `Any` result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Each value 0..28 has its own branch. Any other value, negative ones included, falls to
        // the else branch, which shows the "outcome" field.
        when (index) {
            0 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                // `(0 and changed) or changed` is just `changed`, so the test is `(changed and 17)
                // != 16`, because infix `and` binds tighter than `!=`. For example, changed=16
                // gives 16 and 17 = 16, so the body runs only if `composer.z()` returns false.
                // changed=0 gives 0 and changed=17 gives 17; both differ from 16, so the body runs
                // and `z()` is never called, thanks to short-circuit `||`.
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Only whether the lookup is null picks the label; the email itself is never
                    // shown.
                    val emailPresent = data.getStringOrNull("email") != null
                    c_2.h(
                        if (emailPresent) "Change email" else "Add email",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    // Returning here ends the branch after the content call. The return after the
                    // else is reached only when the guard sent control to `composer.Q()`.
                    return Unit
                } else {
                    // Reached only when the masked value is exactly 16 and `composer.z()` returned
                    // true; this path reads nothing from `data`.
                    composer.Q()
                }
                return Unit
            }

            1 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // A true value gives "Change password" and false gives "Create a password".
                    val hasPassword = data.getBoolean("hasPassword")
                    c_2.h(
                        if (hasPassword) "Change password" else "Create a password",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            2 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Branch 2 also serves as the badge content of branch 3, which passes it the
                    // same `data`.
                    val isRead = data.getBoolean("read")
                    // An unread item always shows "new", whatever its level. A read item shows its
                    // level, or "" when it has none. For example, read=false with level="warn"
                    // gives label "new", and read=true with no level gives "".
                    val label = if (!isRead) "new" else (data.getStringOrNull("level") ?: "")
                    // The level is read again for the chip's second argument, so an unread item
                    // still passes its level there even though its label is "new".
                    val level = data.getStringOrNull("level")
                    UiWidgets.statusChip(label, (level ?: ""), composer, 0, 0)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            3 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // A missing message gives an empty title rather than null.
                    val title = data.getStringOrNull("message") ?: ""
                    // `listOfNotNull` drops any null entry before joining, so a missing page or an
                    // unresolved item adds no extra " · ". The timestamp is `updated_at` when
                    // present, otherwise `created_at`. For example, page "Home" with resolved=true
                    // gives "Home · <time> · resolved".
                    val subtitle = listOfNotNull(
                        data.getStringOrNull("page"),
                        UiWidgets.formatRelativeTime(
                            (data.getLongOrNull("updated_at")
                                ?: data.getLongOrNull("created_at"))
                        ),
                        if (data.getBoolean("resolved")) "resolved" else null
                    ).joinToString(" · ")
                    // A new InsightsContent with index 2 over the same `data` is handed to `e_2.e`
                    // with a fixed integer key. The result fills the card's badges slot, so the
                    // read/level chip from branch 2 appears with this card.
                    val badges = e_2.e(174217428, InsightsContent(data, 2), composer)
                    val secondLine = subtitle
                    val firstLine = title
                    val bottomContent = null
                    val topContent = null
                    // The card receives the title, the subtitle, two null slots and the badges.
                    UiWidgets.sectionCard(
                        firstLine,
                        secondLine,
                        topContent,
                        bottomContent,
                        badges,
                        composer,
                        24576,
                        12
                    )
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            4 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // When unread is above 0 the label is "new reply". Otherwise it is `state` if
                    // present, else `status`, else "". For example, unread=0, no state,
                    // status="open" gives "open"; unread=3 gives "new reply" whatever the other
                    // fields hold.
                    val label = data.getLong("unread").let { if (it > 0) "new reply" else (data.getStringOrNull("status") ?: "").let { status -> data.getStringOrNull("state") ?: status } }
                    // The chip's second argument is always `status`, never `state`, and is "" when
                    // missing.
                    val status: String = data.getStringOrNull("status").orEmpty()
                    UiWidgets.statusChip(label, status, composer, 0, 0)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            5 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Only the "tokens" sub-object is passed on, with null for the second
                    // argument.
                    ScreenComponents.ActionAlert(data.getObject("tokens"), null, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            6 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // A true "set" flag gives "Change app" and false gives "Add your app".
                    val isSet = data.getBoolean("set")
                    c_2.h(
                        if (isSet) "Change app" else "Add your app",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            7 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // The status field is shown as-is, "" when missing. Branches 9, 18, 25, 26 and
                    // 28 use the identical call.
                    val label = data.getStringOrNull("status") ?: ""
                    UiWidgets.statusChip(label, null, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            8 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Only whether "accounts" is empty is checked; its elements are never read. An
                    // empty array gives "Connect Facebook".
                    val noAccounts = data.getArray("accounts").isEmpty()
                    c_2.h(
                        if (noAccounts) "Connect Facebook" else "Connect another profile / reconnect",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            9 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Same status chip as branch 7.
                    val label = data.getStringOrNull("status") ?: ""
                    UiWidgets.statusChip(label, null, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            10 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Each count is read as a nullable Long, so a missing key reaches
                    // `formatCount` as null instead of failing here.
                    val uploadedVal = UiWidgets.formatCount(data.getLongOrNull("uploaded"))
                    val inDriveVal = UiWidgets.formatCount(data.getLongOrNull("inDrive"))
                    val publishedWeekVal = UiWidgets.formatCount(data.getLongOrNull("publishedWeek"))
                    // Label/value pairs in the order they are passed to `detailList`.
                    val stats = arrayOf(
                        Pair("Uploaded", uploadedVal),
                        Pair("In Cloud", inDriveVal),
                        Pair("Published (week)", publishedWeekVal),
                    )
                    // `detailList` is called before `coloredText`, so the stats come ahead of the
                    // library line in call order.
                    UiWidgets.detailList(stats, composer, 0)
                    // `getObject("library")` is looked up once per field: three lookups for reel,
                    // video and photo.
                    val reelVal = UiWidgets.formatCount(data.getObject("library").getLongOrNull("reel"))
                    val videoVal = UiWidgets.formatCount(data.getObject("library").getLongOrNull("video"))
                    val photoVal = UiWidgets.formatCount(data.getObject("library").getLongOrNull("photo"))
                    // Produces "Reels <r> · Videos <v> · Photos <p>", with each part as
                    // `formatCount` renders it.
                    val line = "Reels $reelVal · Videos $videoVal · Photos $photoVal"
                    val text = line
                    UiWidgets.coloredText(text, 0L, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            11 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // The "videos" sub-object, not `data` itself, becomes the data of the index-10
                    // block. So "uploaded", "inDrive", "publishedWeek" and "library" are looked up
                    // inside "videos".
                    val library = data.getObject("videos")
                    // `e_2.e` receives the nested index-10 instance with a fixed integer key, and
                    // its result is the body of the container.
                    val bodyContent = e_2.e(135908875, InsightsContent(library, 10), composer)
                    val footer = null
                    val extra = null
                    val design = null
                    // The container is titled "Library", with the extra, design and footer slots
                    // left null.
                    UiWidgets.sectionContainer("Library", extra, design, footer, bodyContent, composer, 24582, 14)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            12 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // The fallback is triggered by a blank name, not only a missing one.
                    // displayName "  " switches to username, and if both are missing the text is
                    // "Hi, " with a trailing space.
                    var name = data.getStringOrNull("displayName") ?: ""
                    if (name.isBlank()) {
                        name = data.getStringOrNull("username") ?: ""
                    }
                    val greetText = ("Hi, " + name)
                    // The style is field `f` of `composer.j(vb_2.a)` cast to `ub_2`; any other
                    // type there throws ClassCastException.
                    val textStyle = (composer.j(vb_2.a) as ub_2).f
                    c_2.h(
                        greetText,
                        null,
                        0L,
                        0L,
                        k.n,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        196608,
                        0,
                        65502
                    )
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            13 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // The color is field `a` of `composer.j(t1_2.a)` cast to `r1_2`. It goes in
                    // the third argument of `c_2.h`, where the other calls pass 0L.
                    val primaryColor = (composer.j(t1_2.a) as r1_2)
                        .a
                    // The text is "+" followed by the formatted "gained" value; a missing key
                    // reaches `formatCount` as null.
                    c_2.h(
                        "+${UiWidgets.formatCount(data.getLongOrNull("gained"))}",
                        null,
                        primaryColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131066
                    )
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            14 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // A fixed heading, drawn with style `m` and color `s` looked up the same way
                    // as in branches 12 and 13.
                    val title = "Available tokens"
                    val titleTextStyle = (composer.j(vb_2.a) as ub_2).m
                    val titleColor = (composer.j(t1_2.a) as r1_2).s
                    c_2.h(
                        title,
                        null,
                        titleColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleTextStyle,
                        composer,
                        6,
                        0,
                        65530
                    )
                    // The three rows are built here but passed to `detailList` only at the end,
                    // after the large number and the explanatory line.
                    val tokenList = arrayOf(
                        Pair("Reserved", UiWidgets.formatCount(data.getLongOrNull("reserved"))),
                        Pair("Remaining", UiWidgets.formatCount(data.getLongOrNull("remaining"))),
                        Pair("Total used", UiWidgets.formatCount(data.getLongOrNull("used")))
                    )
                    val bigStyle = (composer.j(vb_2.a) as ub_2).c
                    val bigWeight = k.o
                    val bigColor = (composer.j(t1_2.a) as r1_2).a
                    // The "available" count is drawn with style `c`, weight `k.o` and color `a`,
                    // in the same argument slots branch 12 uses for its weight and style.
                    c_2.h(
                        UiWidgets.formatCount(data.getLongOrNull("available")),
                        null,
                        bigColor,
                        0L,
                        bigWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bigStyle,
                        composer,
                        196608,
                        0,
                        65498
                    )
                    // A fixed explanatory sentence; nothing in it is computed from `data`.
                    UiWidgets.coloredText(
                        "Free to use now for new uploads and extra Pages (Remaining − Reserved).",
                        0L, composer, 6, 2
                    )
                    // Renders Reserved, Remaining and Total used last, in that order.
                    UiWidgets.detailList(tokenList, composer, 0)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            15 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // "ok" maps to null, so no banner is shown. Each listed state maps to a fixed
                    // message. An unknown state string is shown verbatim, and a missing state
                    // gives null, so no banner either.
                    val bannerText = when (data.getStringOrNull("state")) {
                        "ok" -> null
                        "empty" -> "No data for this range yet."
                        "no_pages" -> "Connect Facebook Pages first."
                        "permission_required" -> "Facebook permissions for insights are missing – reconnect and allow everything."
                        "token_expired" -> "Facebook login expired – reconnect in Connections."
                        "rate_limited" -> "Facebook rate limit – it continues automatically."
                        "syncing" -> "Analytics are syncing from Facebook – check back in a few minutes."
                        else -> data.getStringOrNull("state")
                    }
                    // This null check is the only way the branch can show nothing while the guard
                    // still passed.
                    if (bannerText != null) {
                        UiWidgets.infoBanner(bannerText, composer, 0)
                    }
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            16 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Built by plain concatenation. For example, total=2 and pages=5 give "2 of 5
                    // Pages need attention · <available> tokens available", where available comes
                    // from the "tokens" sub-object.
                    val coloredText =
                        data.getLong("total").toString() + " of " +
                                data.getLong("pages").toString() + " Pages need attention · " +
                                UiWidgets.formatCount(data.getObject("tokens").getLongOrNull("available")) + " tokens available"
                    val text = coloredText
                    UiWidgets.coloredText(text, 0L, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            17 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // The "action" field is shown as-is, "" when missing.
                    val label = data.getStringOrNull("action") ?: ""
                    UiWidgets.statusChip(label, null, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            18 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Same status chip as branch 7.
                    val label = data.getStringOrNull("status") ?: ""
                    UiWidgets.statusChip(label, null, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            19 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Only the first character is uppercased, so "pro" becomes "Pro" and "PRO"
                    // stays "PRO". A missing tier gives "".
                    val label = data.getStringOrNull("tier")?.let { it.replaceFirstChar(Char::uppercase) } ?: ""
                    // The second argument is always "ok", whatever the tier.
                    UiWidgets.statusChip(label, "ok", composer, 48, 0)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            20 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    val label = "Followers"
                    // The first row always shows followers from the "page" sub-object, even when
                    // the metrics array is empty.
                    val value = UiWidgets.formatCount(data.getObject("page").getLongOrNull("followers_count"))
                    UiWidgets.keyValueRow(label, value, composer, 6)
                    val metrics = data.getArray("metrics")
                    for (element in metrics) {
                        // Each element must be a `w_2`; any other element type throws
                        // ClassCastException and stops the loop.
                        val metric = element as w_2
                        val metricCode = metric.getStringOrNull("metric") ?: ""
                        // The label falls back to the metric code, and then to "".
                        val labelText = metric.getStringOrNull("label") ?: metricCode
                        val totalVal = metric.getLongOrNull("total")
                        // When a total exists, the value is the formatted total, plus "  (before:
                        // <formatted prevTotal>)" only when prevTotal exists. Without a total, the
                        // value is the "error" text, or "not available".
                        val value = if (totalVal != null) {
                            val formattedTotal = UiWidgets.formatCount(totalVal)
                            val prevVal = metric.getLongOrNull("prevTotal")
                            val extraInfo = (prevVal?.let { v -> UiWidgets.formatCount(v) }
                                ?.let { prevText -> "  (before: $prevText)" })
                            formattedTotal + (extraInfo ?: "")
                        } else {
                            metric.getStringOrNull("error") ?: "not available"
                        }
                        // One row per metric in array order, placed after the Followers row.
                        UiWidgets.keyValueRow(labelText, value, composer, 0)
                    }
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            21 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Only the array size is used. For example, 3 pages give "3 Pages", and an
                    // empty array gives "0 Pages".
                    val count = data.getArray("pages").size.toString()
                    UiWidgets.coloredText("$count Pages", 0L, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            22 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // The label comes from `ScheduleScreens.connectionStatusLabel` applied to the
                    // whole `data` object.
                    val label = ScheduleScreens.connectionStatusLabel(data)
                    UiWidgets.statusChip(label, null, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            23 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // A true "is_hidden" gives "Unhide" and false gives "Hide".
                    val isHidden = data.getBoolean("is_hidden")
                    c_2.h(
                        if (isHidden) "Unhide" else "Hide",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            24 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Shows "state" rather than "status", "" when missing.
                    val label = data.getStringOrNull("state") ?: ""
                    UiWidgets.statusChip(label, null, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            25 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Same status chip as branch 7.
                    val label = data.getStringOrNull("status") ?: ""
                    UiWidgets.statusChip(label, null, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            26 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Same status chip as branch 7.
                    val label = data.getStringOrNull("status") ?: ""
                    UiWidgets.statusChip(label, null, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            27 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // A missing total reaches `formatCount` as null, and the result is followed by
                    // " posts".
                    val postCount = UiWidgets.formatCount(data.getLongOrNull("total"))
                    UiWidgets.coloredText("$postCount posts", 0L, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            28 -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // Same status chip as branch 7.
                    val label = data.getStringOrNull("status") ?: ""
                    UiWidgets.statusChip(label, null, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }

            else -> {
                val composer = p2 as t_2
                val changed = (p3 as Int)
                if ((((0 and changed) or changed)) and 17 != 16 || !composer.z()) {
                    // The fallback for every index outside 0..28 shows the "outcome" field, ""
                    // when missing.
                    val label = data.getStringOrNull("outcome") ?: ""
                    UiWidgets.statusChip(label, null, composer, 0, 2)
                    return Unit
                } else {
                    composer.Q()
                }
                return Unit
            }
        }
    }
}
