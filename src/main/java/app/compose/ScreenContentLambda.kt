/*
 * Implements a Function3 whose invoke runs one of eleven composable branches, chosen by caseIndex.
 * Each branch combines the four captured values with the triple passed at call time: a modifier or
 * scope, the Composer, and the changed flags. Case 0 returns a Modifier that draws a blinking text
 * cursor; every other branch emits UI and returns Unit. Most branches follow one pattern: skip
 * when the flags and composer allow it, otherwise open a replace group, rebuild a remembered
 * callback only when its keys changed, close the group, and pass the callback to a button, switch,
 * checkbox or nav item. Cases 6 and 8 build layout nodes directly through the composer, so their
 * node start, create-or-use and end calls must stay balanced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import app.biometric.BiometricHelper
import app.checks.Preconditions
import app.components.AcceptedCountContent
import app.components.CardButtonContents
import app.components.ItemActionLambda
import app.components.ItemButtonContents
import app.components.PostCardContent
import app.components.RowButtonContents
import app.components.SelectionContent
import app.components.SelectionToggleLambda
import app.components.TokenEntryFormatter
import app.concat.Concat
import app.coroutines.CoroutineScope
import app.cursor.CursorAnimationState
import app.formatting.NumberFormats
import app.graphics.SolidColor
import app.input.OffsetMapping
import app.input.TextFieldValue
import app.json.JsonObject
import app.jsonutil.JsonFields
import app.lambdas.ComposableLambdas
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.ColumnScope
import app.layout.RowPolicies
import app.layout.RowScope
import app.links.OpenLinkLambda
import app.material.Buttons
import app.material.Checkboxes
import app.ui.ColorScheme
import app.material.ColorSchemes
import app.material.DrawerState
import app.material.EffectLambda
import app.material.NavigationBarItems
import app.material.TextJoins
import app.navigation.NavController
import app.navui.NavClickLambda
import app.navui.NavItem
import app.navui.NavItemContent
import app.navui.NavItems
import app.navui.TopBarActionLambda
import app.navui.TopBarIconContent
import app.node.ComposeNode
import app.outline.NodeOutlines
import app.platform.CompositionLocals
import app.platform.WindowInfoImpl
import app.runtime.Composer
import app.runtime.ComposerConstants
import app.runtime.MutableValue
import app.runtime.RuntimeHelpers
import app.runtime.StateValue
import app.snapshot.StateList
import app.tasks.TaskLambda
import app.text.TextRange
import app.typography.TextComposables
import app.ui.Alignments
import app.ui.ComposedModifiers
import app.ui.Modifier
import app.ui.ModifierCompanion
import app.viewmodel.AppViewModel
import app.viewmodel.PostActionsContent
import app.widgets.ActionLambda
import app.widgets.ScreenController
import app.widgets.SectionContent
import app.widgets.Widgets

// Each caseIndex selects the body of a different composable lambda.
class ScreenContentLambda(
    @JvmField
    val firstArg: Any?,
    @JvmField
    val secondArg: Any?,
    @JvmField
    val thirdArg: Any?,
    @JvmField
    val fourthArg: Any?,
    @JvmField
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts p1, p2, p3 and the captured arguments to the types it needs, so a value of
     * the wrong type throws ClassCastException at its first cast. Any caseIndex outside 0..9 falls
     * into the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (caseIndex) {
            // Cursor modifier branch. p1 is the incoming Modifier and p2 the Composer. The
            // captured values supply the brush (firstArg), the text field state (secondArg), the
            // current value (thirdArg) and the offset mapping (fourthArg).
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val state = secondArg as TextFieldState
                val brush = firstArg as SolidColor
                val value = thirdArg as TextFieldValue
                // This outer group is closed by the end(false) just before rowModifier is
                // returned; every inner group opened below is closed before it.
                composer.startReplaceGroup(-84507373)
                val animate = composer.consume(CompositionLocals.localCursorBlink) as Boolean
                val animateChanged = composer.changed(animate)
                // The slot holds EMPTY until something is stored, which is how each remember block
                // below tells a first composition from a later one.
                var animationState = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The animation state is recreated when the blink setting read from the
                // composition local changes, or when the slot is still EMPTY. Toggling blink
                // therefore starts a fresh CursorAnimationState.
                if (animateChanged || animationState == empty) {
                    animationState = CursorAnimationState(animate)
                    composer.updateRememberedValue(animationState)
                }
                val cursorState = animationState as CursorAnimationState
                // The brush counts as specified unless its value equals 16L; an unspecified brush
                // sends composition to the no-cursor branch.
                val brushSpecified = brush.value != 16L
                val rowModifier: Modifier
                // The cursor is drawn only when all four conditions hold: the window is focused,
                // the text field state has focus, the selection is collapsed to a caret rather
                // than a range, and the brush is specified. Any false condition takes the else
                // branch.
                if ((composer.consume(CompositionLocals.localWindowInfo) as WindowInfoImpl).focusedState.value as Boolean &&
                    state.hasFocus() &&
                    TextRange.isCollapsed(value.selection) &&
                    brushSpecified
                ) {
                    // The two branches open groups with different keys, so when the chosen branch
                    // flips, the composer drops the other branch's slots instead of reading them
                    // as its own.
                    composer.startReplaceGroup(-707487962)
                    val text = value.text
                    val selection = value.selection
                    val range = TextRange(selection)
                    val cursorChanged = composer.changedInstance(cursorState)
                    var effect = composer.rememberedValue()
                    // The effect lambda is rebuilt only when cursorState is a different instance
                    // from the one remembered here.
                    if (cursorChanged || effect == empty) {
                        effect = EffectLambda(cursorState, null, 7)
                        composer.updateRememberedValue(effect)
                    }
                    // The launched effect is keyed on the text and the selection range, so it
                    // restarts with the remembered effect lambda whenever the user types or moves
                    // the caret.
                    RuntimeHelpers.launchedEffect(text, range, effect as Function2<Any?, Any?, Any?>, composer)
                    // The non-short-circuit or makes every changed call run. Each call reads its
                    // own slot, and skipping one would shift every slot read after it.
                    val mappingChanged =
                        composer.changedInstance(cursorState) or composer.changedInstance(fourthArg as OffsetMapping)
                    val invalid =
                        composer.changed(value) or mappingChanged or composer.changedInstance(state) or
                            composer.changed(brush)
                    val offsetMapping = fourthArg as OffsetMapping
                    val currentValue = thirdArg as TextFieldValue
                    var draw = composer.rememberedValue()
                    // The draw lambda captures cursorState, the offset mapping, the current value,
                    // the state and the brush. It is rebuilt when any of these keys reports a
                    // change, or on first composition.
                    if (invalid || draw == empty) {
                        val lambda = CursorDrawLambda(cursorState, offsetMapping, currentValue, state, brush, 0)
                        composer.updateRememberedValue(lambda)
                        draw = lambda
                    }
                    // a_2.c receives the incoming modifier and the remembered draw lambda; its
                    // result is the modifier this branch returns.
                    rowModifier = androidx.compose.ui.draw.a_2.c(modifier, draw as (Any?) -> Unit)
                    composer.end(false)
                } else {
                    // This empty group mirrors the cursor branch, so both paths open and close
                    // exactly one group at this position.
                    composer.startReplaceGroup(-705473241)
                    composer.end(false)
                    // In this branch the incoming modifier is not kept; the result is
                    // ModifierCompanion.INSTANCE on its own.
                    rowModifier = ModifierCompanion.INSTANCE
                }
                composer.end(false)
                rowModifier
            }

            // Top bar action branch: an icon button whose click runs TopBarActionLambda with the
            // coroutine scope, nav controller and drawer state.
            1 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val navController = thirdArg as NavController
                val drawerState = secondArg as DrawerState
                val scope = firstArg as CoroutineScope
                // The skip test passes when bit 0 is clear and bit 4 is set. For changed = 16, 16
                // and 0x11 gives 16, so the body is skipped if the composer is also skipping. For
                // changed = 17, bit 0 is set, the result is 17, and the body runs.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1746271574)
                    // The click lambda is rebuilt only when the scope or controller instance or
                    // the drawer state changes. Otherwise the remembered lambda is reused, so the
                    // button keeps the same callback object.
                    val invalid =
                        composer.changedInstance(scope) or composer.changed(drawerState) or
                            composer.changedInstance(navController)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == ComposerConstants.EMPTY) {
                        onClick = TopBarActionLambda(scope, navController, drawerState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as () -> Unit
                    composer.end(false)
                    // The icon content is a remembered composable lambda that reads the StateValue
                    // in fourthArg. The trailing integers are flag words handed to
                    // Buttons.iconButton as given.
                    Buttons.iconButton(
                        action,
                        null,
                        false,
                        null,
                        ComposableLambdas.rememberComposableLambda(
                            1069056896,
                            TopBarIconContent(fourthArg as StateValue, 1),
                            composer,
                        ),
                        composer,
                        196608,
                        30,
                    )
                }
                Unit
            }

            // Bottom navigation branch: one NavigationBarItems.item is emitted for each entry of
            // NavItems.all, and an entry is selected when its route equals the current route.
            2 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both zero, the caller has not said whether rowScope
                // changed, so the composer is asked. It ORs in 4 for changed or 2 for unchanged.
                if ((changed and 6) == 0) {
                    changed =
                        changed or if (composer.changed(rowScope)) 4 else 2
                }
                // This skip test also needs bit 1. With an unchanged scope and bit 4 set, changed
                // = 18, 18 and 0x13 gives 18, and the body can skip. A changed scope sets 4
                // instead, so 20 and 0x13 gives 16 and the body runs.
                if ((changed and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val items = NavItems.all
                    val currentRoute = firstArg as String?
                    val scope = secondArg as CoroutineScope
                    val drawerState = thirdArg as DrawerState
                    val navController = fourthArg as NavController
                    for (item in items as Iterable<NavItem>) {
                        // The comparison uses equals, so a null currentRoute matches only an item
                        // whose route is also null.
                        val selected = currentRoute == item.route
                        // This group is opened and closed once per item, so remembered click
                        // lambdas are matched to items by their position in the loop.
                        // composer.changed(item) rebuilds a lambda when a different item lands at
                        // that position.
                        composer.startReplaceGroup(-1224400529)
                        val invalid =
                            composer.changed(item) or
                                composer.changedInstance(scope) or
                                composer.changed(drawerState) or
                                composer.changedInstance(navController)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == ComposerConstants.EMPTY) {
                            onClick = NavClickLambda(item, scope, navController, drawerState, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as () -> Unit
                        composer.end(false)
                        // (changed and 0xe) keeps the caller's change bits for the scope and ORs
                        // in fixed flags for the other arguments. The icon and label lambdas are
                        // both built from the same item, with case numbers 2 and 3.
                        NavigationBarItems.item(
                            rowScope,
                            selected,
                            action,
                            ComposableLambdas.rememberComposableLambda(
                                -575684938,
                                NavItemContent(item, 2),
                                composer,
                            ),
                            null,
                            false,
                            ComposableLambdas.rememberComposableLambda(
                                -556493639,
                                NavItemContent(item, 3),
                                composer,
                            ),
                            false,
                            null,
                            composer,
                            (changed and 0xe) or 0x180c00,
                        )
                    }
                }
                Unit
            }

            // Row action branch: a text button whose click runs ActionLambda with the context,
            // view model, JSON object and the MutableValue from fourthArg.
            3 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val json = thirdArg as JsonObject
                val viewModel = secondArg as AppViewModel
                val context = firstArg as Context
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1224400529)
                    // The keys are the context, view model and JSON instances; the lambda is
                    // rebuilt only when one of them is a different instance.
                    val invalid =
                        composer.changedInstance(context) or
                            composer.changedInstance(viewModel) or
                            composer.changedInstance(json)
                    val state = fourthArg as MutableValue
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == ComposerConstants.EMPTY) {
                        val lambda = ActionLambda(context, viewModel, json, state, 6)
                        composer.updateRememberedValue(lambda)
                        onClick = lambda
                    }
                    val action = onClick as () -> Unit
                    composer.end(false)
                    Buttons.textButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        RowButtonContents.listRowAction,
                        composer,
                        805306368,
                        510,
                    )
                }
                Unit
            }

            // App lock branch: a switch row whose availability depends on a one-time
            // authentication check against the context.
            4 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val controller = thirdArg as ScreenController
                val viewModel = secondArg as AppViewModel
                val context = firstArg as Context
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1849434622)
                    // No key guards this slot, so the check runs once, when the slot is first
                    // filled. The stored Boolean is reused on every later recomposition at this
                    // position.
                    var canLock = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (canLock == empty) {
                        // 0 means the device can authenticate with the requested methods
                        canLock = BiometricHelper.from(context).canAuthenticate(33023) == 0
                        composer.updateRememberedValue(canLock)
                    }
                    // available both enables the switch and chooses which of the two help texts is
                    // shown.
                    val available = canLock as Boolean
                    composer.end(false)
                    // The checked value is read from the MutableValue in fourthArg on each pass
                    // through this branch.
                    val enabled = (fourthArg as MutableValue).value as Boolean
                    val help =
                        if (available) {
                            "Ask for fingerprint, face or screen lock when Quillbox opens."
                        } else {
                            "Set up a screen lock on this phone to use the app lock."
                        }
                    composer.startReplaceGroup(-1746271574)
                    // The toggle lambda is rebuilt only when the context, view model or controller
                    // instance changes.
                    val invalid =
                        composer.changedInstance(context) or
                            composer.changedInstance(viewModel) or
                            composer.changedInstance(controller)
                    var onToggle = composer.rememberedValue()
                    if (invalid || onToggle == empty) {
                        onToggle = SettingLambda(context, viewModel, controller, 16)
                        composer.updateRememberedValue(onToggle)
                    }
                    val toggle = onToggle as (Any?) -> Unit
                    composer.end(false)
                    // Widgets.switchRow receives the label, the checked value, the availability
                    // flag, the help text and the toggle callback.
                    Widgets.switchRow(
                        "App lock",
                        enabled,
                        available,
                        help,
                        toggle,
                        composer,
                        390,
                        0,
                    )
                }
                Unit
            }

            // Upcoming-posts section branch. The section content is built from the list in
            // secondArg, the callback in thirdArg and the view model in fourthArg.
            5 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A missing timezone field leaves the subtitle as the bare text "Times in "
                    // with nothing after it.
                    val timezone = JsonFields.string(firstArg as JsonObject, "timezone")
                    Widgets.section(
                        "Next posts",
                        "Times in " + (timezone ?: ""),
                        null,
                        null,
                        ComposableLambdas.rememberComposableLambda(
                            1663007337,
                            SectionContent(
                                secondArg as ArrayList<*>,
                                thirdArg as (Any?) -> Unit,
                                fourthArg as AppViewModel,
                                5,
                            ),
                            composer,
                        ),
                        composer,
                        24582,
                        12,
                    )
                }
                Unit
            }

            // Action row branch: a Row node built by hand with 8-unit spacing, holding a filled
            // primary button and an outlined button tied to the selection list.
            6 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangements.spacedBy(8)
                    val viewModel = firstArg as AppViewModel
                    val id = secondArg as String?
                    val onDone = thirdArg as (Any?) -> Unit
                    val selection = fourthArg as StateList
                    val measurePolicy =
                        RowPolicies.rowMeasurePolicy(arrangement, Alignments.rowAlignment, composer, 6)
                    // The composite key hash identifies this position in the composition. It is
                    // written to the node only on insert, or when it differs from the remembered
                    // value.
                    val hashCode = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, ModifierCompanion.INSTANCE)
                    val constructor = ComposeNode.constructor
                    // startReusableNode is matched by composer.end(true) once the children are
                    // emitted. In between, a new node is created while inserting; otherwise the
                    // existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Node properties are set in a fixed order: measure policy, composition
                    // locals, key hash, then the materialized modifier.
                    RuntimeHelpers.setNodeValue(composer, measurePolicy, ComposeNode.setMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, localMap, ComposeNode.setLocalMap)
                    val setHash = ComposeNode.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        NodeOutlines.updateCompositeKeyHash(hashCode, composer, hashCode, setHash)
                    }
                    RuntimeHelpers.setNodeValue(composer, materialized, ComposeNode.setModifier)
                    composer.startReplaceGroup(-1746271574)
                    // The primary button's lambda is rebuilt when the view model instance, the id
                    // or the onDone callback changes.
                    val invalid =
                        composer.changedInstance(viewModel) or
                            composer.changed(id) or
                            composer.changed(onDone)
                    var onClick = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (invalid || onClick == empty) {
                        onClick = ItemActionLambda(0, viewModel, id, onDone)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as () -> Unit
                    composer.end(false)
                    Buttons.filledButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ItemButtonContents.primaryAction,
                        composer,
                        805306368,
                        510,
                    )
                    // The outlined button is enabled only while the selection list holds at least
                    // one entry.
                    val hasSelection = !selection.isEmpty()
                    composer.startReplaceGroup(-1224400529)
                    val selectionInvalid =
                        composer.changedInstance(viewModel) or
                            composer.changed(id) or
                            composer.changed(onDone)
                    var onSelectionClick = composer.rememberedValue()
                    if (selectionInvalid || onSelectionClick == empty) {
                        // This lambda also captures the selection list and is keyed on the view
                        // model, id and onDone.
                        onSelectionClick = ActionLambda(viewModel, selection, id, onDone)
                        composer.updateRememberedValue(onSelectionClick)
                    }
                    val selectionAction = onSelectionClick as () -> Unit
                    composer.end(false)
                    Buttons.outlinedButton(
                        selectionAction,
                        null,
                        hasSelection,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberComposableLambda(-1937584955, SelectionContent(selection, 2), composer),
                        composer,
                        805306368,
                        506,
                    )
                    // Closes the Row node opened by startReusableNode, after both buttons have
                    // been emitted inside it.
                    composer.end(true)
                }
                Unit
            }

            // Post card branch: a list item with page title, subtitle, actions and card content,
            // followed by optional error, next-step, token and link lines.
            7 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val post = firstArg as JsonObject
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Missing page or video fields become empty strings, so the title and subtitle
                    // are never null.
                    val page = JsonFields.string(post, "page")
                    val pageText = page ?: ""
                    val video = JsonFields.string(post, "video")
                    val videoText = video ?: ""
                    val scheduled = JsonFields.string(post, "scheduledLocal")
                    // Subtitle example: video "clip", scheduled "10:00" and attempts 0 give "clip
                    // · 10:00". With attempts 2, the text returned by NumberFormats.surround(2, "
                    // · ", " attempt(s)") is appended.
                    Widgets.listItem(
                        pageText,
                        videoText + " \u00b7 " + (scheduled ?: "") +
                            (
                                if (JsonFields.long(post, "attempts") > 0L) {
                                    NumberFormats.surround(
                                        JsonFields.long(post, "attempts"),
                                        " \u00b7 ",
                                        " attempt(s)",
                                    )
                                } else {
                                    ""
                                }
                            ),
                        null,
                        ComposableLambdas.rememberComposableLambda(
                            -1003375378,
                            PostActionsContent(
                                secondArg as AppViewModel,
                                thirdArg as LinkedHashMap<*, *>,
                                post,
                                11,
                            ),
                            composer,
                        ),
                        ComposableLambdas.rememberComposableLambda(
                            1281814693,
                            PostCardContent(post, 25),
                            composer,
                        ),
                        composer,
                        27648,
                        4,
                    )
                    // The error line uses the error color of the current color scheme.
                    val error = JsonFields.string(post, "error")
                    // Each optional line has its own replace group, opened whether or not the
                    // field is present, so the groups after it stay at fixed positions.
                    composer.startReplaceGroup(-231160586)
                    if (error != null) {
                        Widgets.smallText(
                            error,
                            (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).error,
                            composer,
                            0,
                            0,
                        )
                    }
                    composer.end(false)
                    val nextAction = JsonFields.string(post, "action")
                    composer.startReplaceGroup(-231157833)
                    // Underscores become spaces, so an action value of retry_now is shown as "Next
                    // step: retry now".
                    if (nextAction != null) {
                        Widgets.smallText(
                            "Next step: " + nextAction.replace('_', ' '),
                            0L,
                            composer,
                            0,
                            2,
                        )
                    }
                    composer.end(false)
                    // The tokens field may be a string or a JSON object. The string form is shown
                    // as is and sets shown to Unit, which stops the object form below from
                    // running.
                    val tokens = JsonFields.string(post, "tokens")
                    composer.startReplaceGroup(-231155072)
                    val shown: Unit?
                    if (tokens == null) {
                        shown = null
                    } else {
                        Widgets.smallText("Tokens: " + tokens, 0L, composer, 0, 2)
                        shown = Unit
                    }
                    composer.end(false)
                    composer.startReplaceGroup(-231155424)
                    val empty = ComposerConstants.EMPTY
                    // The object form runs only when no string was found; a tokens field that is
                    // neither a string nor an object produces no line.
                    if (shown == null) {
                        val tokenObject = JsonFields.jsonObject(post, "tokens")
                        if (tokenObject != null) {
                            val entries = tokenObject.content.entries
                            composer.startReplaceGroup(1849434622)
                            // The formatter has no keys, so one instance is created for this
                            // position and reused on every recomposition.
                            var format = composer.rememberedValue()
                            if (format == empty) {
                                format = TokenEntryFormatter(3)
                                composer.updateRememberedValue(format)
                            }
                            val transform = format as (Any?) -> CharSequence
                            composer.end(false)
                            Widgets.smallText(
                                Concat.of("Tokens: ", entries.joinToString(" \u00b7 ", transform = transform)),
                                0L,
                                composer,
                                0,
                                2,
                            )
                        }
                    }
                    composer.end(false)
                    val link = JsonFields.string(post, "link")
                    // The open-link button appears only when the post has a link. Its lambda is
                    // rebuilt when the context instance or the link text changes.
                    if (link != null) {
                        val context = fourthArg as Context
                        composer.startReplaceGroup(-1633490746)
                        val invalid = composer.changedInstance(context) or composer.changed(link)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == empty) {
                            onClick = OpenLinkLambda(9, context, link)
                            composer.updateRememberedValue(onClick)
                        }
                        val open = onClick as () -> Unit
                        composer.end(false)
                        Buttons.textButton(
                            open,
                            null,
                            false,
                            null,
                            null,
                            null,
                            CardButtonContents.openLink,
                            composer,
                            805306368,
                            510,
                        )
                    }
                }
                Unit
            }

            // Selectable post branch: a Row holding a checkbox and a weighted Column with the
            // message and metadata. After the row comes an optional permalink button.
            8 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val post = firstArg as JsonObject
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val selected = secondArg as StateList
                    val id = thirdArg as String?
                    val rowPolicy =
                        RowPolicies.rowMeasurePolicy(Arrangements.rowDefault, Alignments.rowAlignment, composer, 0)
                    val hashCode = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, ModifierCompanion.INSTANCE)
                    val constructor = ComposeNode.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNode.setMeasurePolicy
                    RuntimeHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNode.setLocalMap
                    RuntimeHelpers.setNodeValue(composer, localMap, setLocalMap)
                    val setHash = ComposeNode.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        NodeOutlines.updateCompositeKeyHash(hashCode, composer, hashCode, setHash)
                    }
                    val setModifier = ComposeNode.setModifier
                    RuntimeHelpers.setNodeValue(composer, materialized, setModifier)
                    // checked is true when the selected list contains this id.
                    val checked = selected.contains(id)
                    composer.startReplaceGroup(-1633490746)
                    // The toggle lambda is keyed on id alone, so it is rebuilt only when the id
                    // changes.
                    val idChanged = composer.changed(id)
                    var onCheckedChange = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (idChanged || onCheckedChange == empty) {
                        onCheckedChange = SelectionToggleLambda(selected, id, 1)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    val toggle = onCheckedChange as (Any?) -> Unit
                    composer.end(false)
                    Checkboxes.checkbox(checked, toggle, null, false, null, composer, 0)
                    // LayoutWeightElement needs a weight greater than zero; the fixed weight 1.0
                    // passes this check.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true makes the column take the row width left over after
                    // the checkbox.
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy =
                        ColumnPolicies.columnMeasurePolicy(
                            Arrangements.columnDefault,
                            Alignments.columnAlignment,
                            composer,
                            0,
                        )
                    // The column node repeats the row setup with its own hash, locals and weighted
                    // modifier, reusing the same constructor and setters.
                    val columnHash = composer.compositeKeyHash.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    RuntimeHelpers.setNodeValue(composer, columnLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        NodeOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    RuntimeHelpers.setNodeValue(composer, columnModifier, setModifier)
                    // A missing message becomes an empty string, and any blank message is shown as
                    // "(no text)".
                    var message = JsonFields.string(post, "message")
                    if (message == null) {
                        message = ""
                    }
                    TextComposables.text(
                        if (message.isBlank()) "(no text)" else message,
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
                        3,
                        0,
                        null,
                        composer,
                        0,
                        3072,
                        122878,
                    )
                    val created = JsonFields.string(post, "created_time")
                    // Keeps at most the first 16 characters of created_time and turns every "T"
                    // into a space; a missing field gives an empty text.
                    val createdText = (created ?: "").take(16).replace('T', ' ')
                    val statusType = JsonFields.string(post, "status_type")
                    Widgets.smallText(
                        TextJoins.join(createdText, " \u00b7 ", (statusType ?: "").replace('_', ' ')),
                        0L,
                        composer,
                        0,
                        2,
                    )
                    // The first end closes the column node and the second closes the row node. The
                    // permalink button is then emitted in the outer ColumnScope, below the row.
                    composer.end(true)
                    composer.end(true)
                    val permalink = JsonFields.string(post, "permalink_url")
                    if (permalink != null) {
                        val context = fourthArg as Context
                        composer.startReplaceGroup(-1633490746)
                        // The lambda is rebuilt when the context instance or the permalink text
                        // changes.
                        val invalid = composer.changedInstance(context) or composer.changed(permalink)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == empty) {
                            onClick = OpenLinkLambda(10, context, permalink)
                            composer.updateRememberedValue(onClick)
                        }
                        val open = onClick as () -> Unit
                        composer.end(false)
                        Buttons.textButton(
                            open,
                            null,
                            false,
                            null,
                            null,
                            null,
                            CardButtonContents.openPermalink,
                            composer,
                            805306368,
                            510,
                        )
                    }
                }
                Unit
            }

            // Item text branch: shows the text held in the MutableValue from fourthArg, followed
            // by a text button that runs TaskLambda for this id.
            9 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val id = thirdArg as String?
                val viewModel = secondArg as AppViewModel
                val context = firstArg as Context
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val value = (fourthArg as MutableValue).value as String?
                    Widgets.textBlock(value!!, composer, 0)
                    composer.startReplaceGroup(-1746271574)
                    // The task lambda is rebuilt when the context or view model instance changes,
                    // or when the id changes.
                    val invalid =
                        composer.changedInstance(context) or
                            composer.changedInstance(viewModel) or
                            composer.changed(id)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == ComposerConstants.EMPTY) {
                        onClick = TaskLambda(context, viewModel, id, 21)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as () -> Unit
                    composer.end(false)
                    Buttons.textButton(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CardButtonContents.itemAction,
                        composer,
                        805306368,
                        510,
                    )
                }
                Unit
            }

            else -> {
                // Import confirmation branch: counts the usable results and offers a filled button
                // that acts on them.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val viewModel = thirdArg as AppViewModel
                val controller = secondArg as ScreenController
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val results = firstArg as ArrayList<*>
                    // Results that have an "error" field or a true "duplicate" flag are left out.
                    // For example, three results, one with an error, one duplicate and one plain,
                    // give a one-item accepted list.
                    val accepted = ArrayList<Any?>()
                    for (item in results) {
                        val json = item as JsonObject
                        if (!JsonFields.has(json, "error") &&
                            !JsonFields.boolean(json, "duplicate")
                        ) {
                            accepted.add(item)
                        }
                    }
                    // The button is enabled only when the controller is not busy and at least one
                    // result was accepted.
                    val enabled =
                        !controller.isBusy() &&
                            !accepted.isEmpty()
                    composer.startReplaceGroup(-1224400529)
                    val invalid =
                        composer.changedInstance(controller) or
                            // accepted is a new list on every pass, so changedInstance reports a
                            // change each time and the click lambda is rebuilt on every
                            // recomposition of this branch.
                            composer.changedInstance(accepted) or
                            composer.changedInstance(viewModel)
                    val state = fourthArg as MutableValue
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == ComposerConstants.EMPTY) {
                        onClick = ActionLambda(controller, accepted, viewModel, state, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as () -> Unit
                    composer.end(false)
                    // The label lambda receives the accepted list, and the enabled flag computed
                    // above decides whether the button can be clicked.
                    Buttons.filledButton(
                        action,
                        null,
                        enabled,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberComposableLambda(-505066293, AcceptedCountContent(5, accepted), composer),
                        composer,
                        805306368,
                        506,
                    )
                }
                Unit
            }
        }
}
