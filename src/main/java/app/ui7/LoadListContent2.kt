/*
 * Three public constructors each fix a kind and store their differently typed arguments in the
 * same generic slots. invoke casts those slots back according to kind and passes each section it
 * builds, with the given scope, to f0.i_2.n. The data argument changes shape with kind: a Pair for
 * kind 0, a single object for kind 1, and a list of at least four entries for kind 2. Some
 * sections are added only when their data is present.
 */
package app.ui7

import android.content.Context
import app.data.ActionGate
import app.data.ActionsSection
import app.data.SnackController
import app.json.jsonLongOrNull as jsonLong
import app.json.jsonObject
import app.json.jsonObjects
import app.screen.AppContainer

// Shared content builder for three list screens, selected by kind
internal class LoadListContent2 private constructor(
    private val kind: Int,
    private val pagesQuery: h1.c1_2<*>, private val selectedGroupId: h1.c1_2<*>,
    private val selectedId: Any?,
    private val actions: SnackController,
    private val session: AppContainer,
    private val context: Any?,
    private val handler: ActionGate, private val viewModelDelegate: Any?,
    private val feedback: Any?
) : (f0.i_2, Any?) -> Unit {

    /**
     * Kind 0 stores each argument in the slot of the same name, and branch 0 of invoke casts them
     * back to these exact types.
     */
    constructor(
        pagesQuery: h1.c1_2<*>, selectedGroupId: h1.c1_2<*>,
        selectedId: t2.g1_2,
        actions: SnackController,
        session: AppContainer,
        context: Context,
        handler: ActionGate, viewModelDelegate: h1.c1_2<*>,
        feedback: h1.c1_2<*>
    ) : this(0, pagesQuery, selectedGroupId, selectedId, actions, session, context, handler, viewModelDelegate, feedback)

    /**
     * Kind 1 reuses the slots. groupId goes into selectedId, onNavigate into context, firstState
     * and secondState into pagesQuery and selectedGroupId, and the third and fourth states into
     * viewModelDelegate and feedback.
     */
    constructor(
        actions: SnackController,
        session: AppContainer,
        groupId: String,
        handler: ActionGate,
        firstState: h1.c1_2<*>,
        onNavigate: Function1<*, *>,
        secondState: h1.c1_2<*>,
        thirdState: h1.c1_2<*>,
        fourthState: h1.c1_2<*>
    ) : this(1, firstState, secondState, groupId, actions, session, onNavigate, handler, thirdState, fourthState)

    /**
     * Kind 2 puts coroutineScope into selectedId, onNavigate into context, pageModel into
     * viewModelDelegate and pageId into feedback.
     */
    constructor(
        pageModel: PageScreenModel,
        session: AppContainer,
        pageId: String,
        actions: SnackController,
        coroutineScope: cg.b0_2,
        handler: ActionGate,
        firstState: h1.c1_2<*>,
        secondState: h1.c1_2<*>,
        onNavigate: Function1<*, *>
    ) : this(2, firstState, secondState, coroutineScope, actions, session, onNavigate, handler, pageModel, pageId)

    /**
     * The casts below are only valid for the constructor that set kind. A data value of the wrong
     * shape throws ClassCastException.
     */
    override operator fun invoke(
        scope: f0.i_2,
        data: Any?
    ) {
        when (kind) {
            // Kind 0 expects data to be a Pair of account data and meta app data, and either may
            // be null.
            0 -> {
                val selectedId = selectedId as t2.g1_2
                val context = context as Context
                val viewModelDelegate = viewModelDelegate as h1.c1_2<*>
                val feedback = feedback as h1.c1_2<*>
                val (first, second) = data as Pair<*, *>
                val accountData = first as rg.w_2?
                val metaAppData = second as rg.w_2?
                f0.i_2.n(
                    scope,
                    MetaAppSection(
                        metaAppData,
                        pagesQuery,
                        selectedGroupId,
                        selectedId,
                        actions,
                        1
                    )
                )
                f0.i_2.n(
                    scope,
                    FacebookProfilesSection(
                        accountData,
                        actions,
                        session,
                        context,
                        handler,
                        viewModelDelegate,
                        feedback,
                        1
                    )
                )
                // Only invites that are unused and not yet expired are shown
                val activeInvites = jsonObjects(accountData, "invites").filter { invite ->
                    jsonLong(invite, "used_at") == null
                            && (jsonLong(invite, "expires_at") ?: 0L) > System.currentTimeMillis()
                }
                // A missing expires_at counts as 0, so such invites are always filtered out. The
                // filter compares against System.currentTimeMillis, so it treats expires_at as
                // epoch milliseconds. The rules section is added only when at least one invite
                // remains.
                if (activeInvites.isNotEmpty()) {
                    f0.i_2.n(
                        scope,
                        RulesSection(activeInvites, actions, session, handler, 1)
                    )
                }
            }

            // Kind 1 expects data to be a single non-null details object holding "group" and
            // "stats".
            1 -> {
                val groupId = selectedId as String
                val onNavigate = context as Function1<*, *>
                val thirdState = viewModelDelegate as h1.c1_2<*>
                val fourthState = feedback as h1.c1_2<*>
                val details = data as rg.w_2
                val group = jsonObject(details, "group")
                val stats = jsonObject(details, "stats")
                f0.i_2.n(
                    scope,
                    GroupOverviewSection(
                        group,
                        actions,
                        session,
                        groupId,
                        handler,
                        stats,
                        pagesQuery,
                        onNavigate,
                        selectedGroupId,
                        1
                    )
                )
                // Both group sections share details and groupId. They differ in argument order, in
                // the state slot they get (third or fourth) and in the trailing 1 or 3.
                f0.i_2.n(scope, GroupSection(details, session, actions, groupId, handler, thirdState, 1))
                f0.i_2.n(scope, GroupSection(details, actions, session, groupId, handler, fourthState, 3))
            }

            else -> {
                // Kind 2 expects data to be a list of at least four entries, where index 0 is page
                // info and indices 1 to 3 are optional.
                val pageModel = viewModelDelegate as PageScreenModel
                val pageId = feedback as String
                val coroutineScope = selectedId as cg.b0_2
                val onNavigate = context as Function1<*, *>
                val all = data as List<*>
                // The !! makes a null page info throw, while the other three entries may be null.
                val pageInfo = all[0]!! as rg.w_2
                val secondEntry = all[1] as rg.w_2?
                val thirdEntry = all[2] as rg.w_2?
                val fourthEntry = all[3] as rg.w_2?
                val page = jsonObject(pageInfo, "page")
                val counts = jsonObject(pageInfo, "counts")
                f0.i_2.n(
                    scope,
                    PageHeaderSection(page, counts, pageModel, session, pageId, pageInfo, 1)
                )
                f0.i_2.n(
                    scope,
                    PageSettingsSection(
                        page,
                        actions,
                        session,
                        pageId,
                        coroutineScope,
                        handler,
                        secondEntry,
                        pagesQuery,
                        selectedGroupId,
                        1
                    )
                )
                // The two stats sections are added independently, with trailing 0 for the third
                // entry and 1 for the fourth.
                if (thirdEntry != null) {
                    f0.i_2.n(scope, PageStatsSection(session, pageId, thirdEntry, handler, 0))
                }
                if (fourthEntry != null) {
                    f0.i_2.n(scope, PageStatsSection(session, pageId, fourthEntry, handler, 1))
                }
                // The actions section is always added, with the fixed trailing value 11.
                f0.i_2.n(scope, ActionsSection(session, pageId, onNavigate, 11))
                // In kind 2 this slot holds secondState, whose value must be a Boolean here or the
                // cast throws. The first preview needs both that flag and a non-null second entry.
                if ((selectedGroupId.value as Boolean) && secondEntry != null) {
                    f0.i_2.n(
                        scope,
                        PagePreviewSection(session, pageId, secondEntry, handler, selectedGroupId, 0)
                    )
                }
                // The firstState value is read on each invocation, and the second preview appears
                // only while that value is non-null.
                val value = pagesQuery.value as rg.w_2?
                if (value != null) {
                    f0.i_2.n(
                        scope,
                        PagePreviewSection(session, pageId, value, handler, pagesQuery, 1)
                    )
                }
            }
        }
    }
}
