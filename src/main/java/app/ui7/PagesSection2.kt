/*
 * Draws Page information from a JSON record in one of three modes. In mode 0, invoke draws one
 * info row per entry of "pages". Mode 1 wraps the mode-0 rows in a "Pages" section card. Any other
 * mode treats the record as a single video entry and draws one row for it, with a trailing header
 * and an insights footer.
 */
package app.ui7

import androidx.compose.runtime.Composable
import json.flag
import json.numberOrNull
import json.objectList
import json.objectOrNull
import json.stringList
import json.stringOrNull
import records.JsonRecord
import strings.StringSearch
import viewmodel.AppViewModel
import app.data.UiWidgets

class PagesSection2(mode: Int, viewModel: AppViewModel, pageData: JsonRecord) {
    val mode = mode
    val pageData = pageData
    val viewModel = viewModel

    @Composable
    operator fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                for (page in objectList(pageData, "pages")) {
                    val title = stringOrNull(page, "name") ?: ""
                    val coverage = if (flag(page, "covered")) (
                            "covered by a rule"
                            ) else "no rule"
                    val access = objectOrNull(
                        page,
                        "access"
                    )
                    // When access is not "ok", the missing scopes are listed before the missing
                    // tasks, so ["s1"] and ["t1"] give "missing permission: s1, t1".
                    val missingAccess = if (flag(
                            access,
                            "ok"
                        )
                    ) null else ("missing permission: " + (
                            stringList(
                                access, "missingScopes"
                            ) + stringList(access, "missingTasks")
                            ).joinToString()
                            )
                    val expiredToken =
                        if (flag(page, "tokenExpired")) (
                                "login expired"
                                ) else (null)
                    // The "checked" part is dropped when the page has no "poll" object or that
                    // object has no "lastPolledAt".
                    val checkedPoll = objectOrNull(
                        page,
                        "poll"
                    )?.let { numberOrNull(it, "lastPolledAt") }?.let {
                        "checked " + UiWidgets.formatDate(
                            it.toLong()
                        )
                    }
                    // Parts that do not apply are left out of the line
                    val body = listOfNotNull(
                        coverage,
                        missingAccess,
                        expiredToken,
                        checkedPoll
                    ).joinToString(" \u00b7 ")
                    UiWidgets.infoRow(
                        title,
                        body,
                        trailing = { PagesHeaderLambda(7, viewModel, page)() }
                    )
                }
            }

            1 -> UiWidgets.sectionCard(
                "Pages"
            ) {
                // The mode-1 card recurses into mode 0 with the same record.
                PagesSection2(0, viewModel, pageData)(this)
            }

            else -> {
                val video = stringOrNull(pageData, "video") ?: ""
                // The "local" text is shortened before display, and a missing value is shortened
                // as an empty string.
                val description = StringSearch.shorten(
                    11,
                    stringOrNull(pageData, "local")
                        ?: ""
                )
                // The subtitle joins the shortened text and the "page" value with a middle dot,
                // even when either of them is empty.
                UiWidgets.infoRow(
                    video,
                    description + " \u00b7 " + (stringOrNull(pageData, "page") ?: ""),
                    trailing = { PagesHeaderLambda(15, viewModel, pageData)() },
                    footer = {
                        InsightsContent(
                            pageData,
                            26
                        )()
                    }
                )
            }
        }
    }
}
