/*
 * Implements one two-argument function that serves as composable content for many unrelated UI
 * pieces: the kind field picks which body runs, and each body casts the three captured values to
 * the types it needs. Every call receives a Composer and a changed-bits integer. Most bodies skip
 * when the low two bits equal 2 and the composer reports skipping; otherwise they emit UI through
 * the shared runtime helpers. Layout bodies follow one node sequence (measure policy, locals, key
 * hash, modifier, then children), and callback objects are held in remembered slots that are
 * rebuilt when keyed inputs change. A kind paired with captured values of the wrong types fails
 * with a ClassCastException only when that body runs.
 */
package app.screen

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.ClickHandler
import app.brand.BrandMark
import app.common.JsonViews
import app.common.VectorCache
import app.compat.NodeUpdates
import app.composable.ComposableContent
import app.composable.ComposableLambdas
import app.data.PickerStyles
import app.data.RemoveAction
import app.data.UiWidgets
import app.font.FontWeights
import app.graphics.Colors
import app.graphics.SolidColor
import app.json.JsonMap
import app.lambda.ItemsLambda
import app.lambda.ValueLambda
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.Spacers
import app.locale.Locales
import app.material.Buttons
import app.material.ColorSchemes
import app.material.IconImage
import app.material.Palette
import app.material.PopupState
import app.material.ProgressBars
import app.material.SheetController
import app.material.TypeScale
import app.material.Typographies
import app.modifier.Alignments
import app.modifier.BaseModifier
import app.modifier.Modifiers
import app.modifier.UiModifier
import app.node.NodeSetters
import app.platform.PlatformLocals
import app.runtime.Composer
import app.runtime.Composers
import app.runtime.MutableObservableState
import app.runtime.ObservableState
import app.runtime.RuntimeCalls
import app.snapshots.FileList
import app.unit.Direction
import app.update2.Downloading
import app.update2.Failed
import app.update2.Info
import app.update.Phase
import app.update2.Ready
import app.values.ProgressSupplier
import app.vector.ImageVectorBuilder
import app.vector.PathBuilder
import app.views.ListLabel
import app.views.ViewContents
import app.widgets.Widgets
import com.torveren.app.MainActivity

/**
 * Holds three untyped captured values plus a selector. Their meaning depends entirely on kind, so
 * the same field holds a theme flow default in one body and a sheet controller or file list in
 * another.
 */
class ScreenLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Lets a caller whose first argument is statically a String? put that string into
     * capturedSecond. Kotlin resolves such a call to this more specific overload rather than the
     * primary constructor, so argument order at the call site differs from field order.
     */
    constructor(capturedSecond: String?, capturedFirst: Any?, capturedThird: Any?, kind: Int) :
        this(capturedFirst, capturedSecond, capturedThird, kind)

    /**
     * p1 must be the Composer and p2 a Number carrying the changed bits. Every path returns Unit:
     * kind 10 returns early, and the rest fall through to the last line.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared by the bodies that need an empty starting modifier for spacers, column
        // materialization or the progress bar.
        val modifierRoot = BaseModifier.instance
        // Compared by identity against rememberedValue() to detect a slot that has never been
        // filled.
        val empty = Composers.Empty
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Any kind outside 0 through 10, including negatives, falls to the else body that renders
        // a page link from a JSON entry.
        when (kind) {
            0 -> {
                val state = capturedFirst as AppState
                val activity = capturedThird as MainActivity
                // Skip test used by most bodies. For example, changed = 6 gives 6 and 3 = 2, so
                // the body is skipped if the composer is also skipping. A value like 5 (low bits
                // 1) always recomposes.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Collects the settings theme flow with capturedSecond as the initial value,
                    // so the first frame uses that string until the flow emits.
                    val theme = RuntimeCalls.collectAsState(
                        state.settings.themeFlow, capturedSecond as String?, null, composer, 0, 2
                    ).value as String?
                    composer.startReplaceableGroup(-543788905)
                    // Only "dark" forces dark mode. "system" defers to the device night-mode bit,
                    // and any other value, null included, means light.
                    val isDark = when (theme) {
                        "dark" -> true
                        "system" -> {
                            // Masks uiMode with UI_MODE_NIGHT_MASK so other uiMode bits, such as
                            // the device type, do not affect the comparison.
                            val cfg = composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration
                            (cfg.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                        }
                        else -> false
                    }
                    // end(false) closes the replaceable group opened just above. Every
                    // startReplaceableGroup in this class is paired this way, and an unbalanced
                    // pair would corrupt the slot table.
                    composer.end(false)
                    composer.startReplaceableGroup(-1633490746)
                    // Both checks are evaluated, not short-circuited, because `or` on Booleans is
                    // not lazy. The effect object is rebuilt whenever the activity instance or the
                    // dark flag changes.
                    val invalid = composer.changedInstance(activity) or composer.changedBoolean(isDark)
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue === empty) {
                        rememberedValue = DarkModeEffect(activity, isDark)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val effect = rememberedValue as Function1<*, *>
                    composer.end(false)
                    // Keyed on isDark, so toggling the theme disposes the previous effect and runs
                    // the new one.
                    RuntimeCalls.disposableEffect(isDark, effect, composer)
                    // The current locale tag is cast to a non-null String, so a null tag throws
                    // here before any content is provided.
                    val tag = Locales.currentTag.value as String
                    // Layout direction follows the current locale tag
                    RuntimeCalls.provideLocal(
                        PlatformLocals.layoutDirection.provides(
                            if (Locales.rtlTags.contains(tag)) Direction.Rtl else Direction.Ltr
                        ),
                        ComposableLambdas.remember(1675533639, ScreenContent(0, state, activity, isDark), composer),
                        composer,
                        56
                    )
                }
            }
            // Wraps the captured content in a single box node whose modifier carries a remembered
            // callback over the captured holder.
            1 -> {
                // Delegates the skip decision to the composer, passing bit 0 of changed and
                // whether the low two bits differ from 2.
                if (composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
                    val modifier = capturedFirst as UiModifier
                    val holder = capturedSecond as MutableObservableState
                    // Only an empty slot triggers creation. The ValueLambda built on the first
                    // composition is reused afterwards even if capturedSecond later refers to a
                    // different holder.
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue === empty) {
                        rememberedValue = ValueLambda(holder, 3)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val positioned = androidx.compose.ui.layout.a_2.d(modifier, rememberedValue as Function1<*, *>)
                    val content = capturedThird as ComposableContent
                    // Box measure policy aligned top-start. It is attached to the node below
                    // before the children run.
                    val policy = BoxPolicies.measurePolicy(Alignments.topStart, true)
                    // The compound key hash, current locals and materialized modifier are all
                    // gathered before the node opens, because the setters below apply them to that
                    // node.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, positioned)
                    val factory = NodeSetters.nodeFactory
                    // Opens the layout node. A new node is created only while inserting; otherwise
                    // the existing node at this slot is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and locals setters run after createNode/useNode, so they
                    // target the node just opened.
                    RuntimeCalls.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    RuntimeCalls.setNodeValue(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // Rewrites the key hash only on insertion or when the stored value differs,
                    // which avoids redundant node updates on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeCalls.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // Children are composed inside the open node with changed = 0, so the content
                    // cannot skip on the strength of bits passed from here.
                    content.invoke(composer, 0)
                    // end(true) closes the node opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Emits a column of form fields spaced 8 apart, with an optional message line above
            // them.
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // 8f is the vertical gap between every child of the column, including the
                    // message line.
                    val spacing = Arrangements.spacedBy(8f)
                    val error = capturedSecond as String?
                    val fields = capturedFirst as List<*>
                    // Parallel to fields: element i holds the observable state for field i.
                    val state = capturedThird as List<*>
                    val policy = ColumnPolicies.measurePolicy(spacing, Alignments.start, composer, 6)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, modifierRoot)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    RuntimeCalls.setNodeValue(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeCalls.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // The message line sits in its own replaceable group, so its appearance or
                    // disappearance does not shift the slots of the fields that follow.
                    composer.startReplaceableGroup(-621889772)
                    // A null capturedSecond means no message line. Any non-null string, even an
                    // empty one, is drawn in bodySmall with the onSurfaceVariant color.
                    if (error != null) {
                        val style = (composer.consume(Typographies.local) as TypeScale).bodySmall
                        Widgets.text(
                            error, null, (composer.consume(ColorSchemes.local) as Palette).onSurfaceVariant, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530
                        )
                    }
                    composer.end(false)
                    composer.startReplaceableGroup(-621885504)
                    var index = 0
                    // Each field is a Pair of a name String and a multiline Boolean. Any other
                    // element type throws on the cast.
                    for (field in fields) {
                        val fieldPair = field as Pair<*, *>
                        val name = fieldPair.first as String
                        // If state has fewer entries than fields, this lookup throws
                        // IndexOutOfBoundsException once index passes its end.
                        val fieldState = state[index] as MutableObservableState
                        val multiline = fieldPair.second as Boolean
                        // Single-line is the inverse of the multiline flag. The fifth argument is
                        // true when the name contains "password" in any case, so "New Password"
                        // gives true. Multiline fields get 3 as the line count, and the rest get
                        // 1.
                        UiWidgets.FormField(
                            name, fieldState, null, !multiline,
                            (fieldPair.first as CharSequence).contains("password", ignoreCase = true), false,
                            if (multiline) 3 else 1, composer, 0, 164
                        )
                        index++
                    }
                    composer.end(false)
                    // Closes the column node after both inner groups have ended.
                    composer.end(true)
                }
            }
            // Text button for the sheet header. Its click handler combines the sheet, the result
            // callback and the dismiss callback.
            3 -> {
                val onDismiss = capturedThird as Function0<*>
                val onResult = capturedSecond as Function1<*, *>
                val sheet = capturedFirst as SheetController
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1746271574)
                    // The handler is rebuilt when any of the three captured values changes,
                    // compared by equality through changed().
                    val invalid = composer.changed(sheet) or composer.changed(onResult) or composer.changed(onDismiss)
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue === empty) {
                        rememberedValue = ClickHandler(sheet, onDismiss, onResult, 6)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<*>
                    composer.end(false)
                    // PickerStyles.headerStyle is passed as the button's content slot. Kinds 4 and
                    // 5 differ from this body only in their captured inputs, handler and style.
                    Buttons.textButton(onClick, null, false, null, null, null, PickerStyles.headerStyle, composer, 805306368, 510)
                }
            }
            // Footer button of a popup picker, with the popup compared by instance and both
            // callbacks by equality.
            4 -> {
                val onDone = capturedThird as Function0<*>
                val popup = capturedSecond as PopupState
                val onSelect = capturedFirst as Function1<*, *>
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1746271574)
                    val invalid = composer.changed(onSelect) or composer.changedInstance(popup) or composer.changed(onDone)
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue === empty) {
                        rememberedValue = ClickHandler(onSelect, popup, onDone, 7)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, PickerStyles.footerStyle, composer, 805306368, 510)
                }
            }
            // Confirm button that builds a RemoveAction over the file list, key and holder.
            5 -> {
                val key = capturedSecond as String?
                val files = capturedFirst as FileList
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1746271574)
                    // Only files and key invalidate the action. A different holder alone leaves
                    // the old RemoveAction in place.
                    val invalid = composer.changed(files) or composer.changed(key)
                    val holder = capturedThird as MutableObservableState
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue === empty) {
                        rememberedValue = RemoveAction(files, key, holder, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<*>
                    composer.end(false)
                    Buttons.textButton(onClick, null, false, null, null, null, PickerStyles.confirmStyle, composer, 805306368, 510)
                }
            }
            // Fills a lazy column whose item content is produced by an ItemsLambda over the
            // account, context and holder.
            6 -> {
                val context = capturedFirst as Context
                val account = capturedSecond as String?
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1746271574)
                    // The account string is compared by equality and the context by instance. The
                    // holder is not part of the key.
                    val invalid = composer.changed(account) or composer.changedInstance(context)
                    val holder = capturedThird as MutableObservableState
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue === empty) {
                        rememberedValue = ItemsLambda(account, context, holder, 17)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val content = rememberedValue as Function1<*, *>
                    composer.end(false)
                    // The remembered content function is the lazy column's item builder. All other
                    // parameters are left at their defaults, as the 511 mask indicates.
                    Widgets.lazyColumn(null, null, null, null, null, null, false, null, content, composer, 0, 511)
                }
            }
            // Centered column for the locked screen: logo, icon, title, unlock button and an
            // optional error message.
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 32f)
                    val alignment = Alignments.centerHorizontally
                    val arrangement = Arrangements.center
                    val context = capturedFirst as Context
                    val onUnlock = capturedSecond as Function0<*>
                    val errorState: ObservableState = capturedThird as MutableObservableState
                    // Vertical center arrangement and horizontal center alignment are applied
                    // together through this policy.
                    val policy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, padded)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    RuntimeCalls.setNodeValue(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeCalls.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // Logo at size 88, followed by a 16 gap. The same largeGap value is reused
                    // before the button.
                    BrandMark.logo(88f, composer, 6)
                    val largeGap = 16f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierRoot, largeGap))
                    // The vector is built once per process on first use and stored in
                    // VectorCache.lock. Later compositions draw the cached instance.
                    var lockIcon = VectorCache.lock
                    if (lockIcon == null) {
                        // 24 by 24 viewport filled with solid black. The tint passed to
                        // IconImage.draw below sets the color that appears on screen.
                        val builder = ImageVectorBuilder("Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidColor(Colors.black)
                        val path = PathBuilder(0)
                        path.moveTo(18.0f, 8.0f)
                        path.horizontalLineToRelative(-1.0f)
                        path.lineTo(17.0f, 6.0f)
                        path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                        path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
                        path.verticalLineToRelative(2.0f)
                        path.lineTo(6.0f, 8.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(10.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(20.0f, 10.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        path.moveTo(9.0f, 6.0f)
                        path.curveToRelative(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
                        path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f)
                        path.verticalLineToRelative(2.0f)
                        path.lineTo(9.0f, 8.0f)
                        path.lineTo(9.0f, 6.0f)
                        path.close()
                        path.moveTo(18.0f, 20.0f)
                        path.lineTo(6.0f, 20.0f)
                        path.lineTo(6.0f, 10.0f)
                        path.horizontalLineToRelative(12.0f)
                        path.verticalLineToRelative(10.0f)
                        path.close()
                        path.moveTo(12.0f, 17.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        path.close()
                        ImageVectorBuilder.addPath(builder, path.nodes, fill)
                        lockIcon = builder.build()
                        // Storing here means a concurrent first use could build the vector twice.
                        // The later store simply replaces the earlier one.
                        VectorCache.lock = lockIcon
                    }
                    // The icon is tinted with the theme's primary color read from the color-scheme
                    // local.
                    IconImage.draw(lockIcon, null, null, (composer.consume(ColorSchemes.local) as Palette).primary, composer, 48, 4)
                    val smallGap = 8f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierRoot, smallGap))
                    // Title text uses the titleLarge style with bold weight.
                    val titleStyle = (composer.consume(Typographies.local) as TypeScale).titleLarge
                    Widgets.text(
                        "Letterly is locked", null, 0L, 0L, FontWeights.Bold, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 196614, 0, 65502
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierRoot, largeGap))
                    composer.startReplaceableGroup(-1746271574)
                    // The click handler is rebuilt when the context instance or the unlock
                    // callback changes. errorState is captured but is not a key.
                    val invalid = composer.changedInstance(context) or composer.changed(onUnlock)
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue === empty) {
                        // The handler receives errorState, so an unlock attempt can write an error
                        // that the block below then displays.
                        rememberedValue = ClickHandler(errorState, context, onUnlock, 13)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<*>
                    composer.end(false)
                    Buttons.button(onClick, null, false, null, null, null, null, null, ViewContents.unlockLabel, composer, 805306368, 510)
                    // Reading the state value during composition subscribes this body, so a later
                    // write recomposes it and shows or hides the error.
                    val error = errorState.value as String?
                    composer.startReplaceableGroup(641414193)
                    // A non-null error adds an 8 gap and a colored text line. Null leaves the
                    // group empty.
                    if (error != null) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierRoot, smallGap))
                        UiWidgets.coloredText(error, 0L, composer, 0, 2)
                    }
                    composer.end(false)
                    composer.end(true)
                }
            }
            // Update panel: version text, release notes, download size, the current phase and an
            // optional permission banner.
            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = Arrangements.spacedBy(8f)
                    // capturedFirst supplies the version name, notes and size. The phase and
                    // permission states are read as observable values so that changes recompose
                    // this panel.
                    val update = capturedFirst as Info
                    val phase = capturedSecond as ObservableState
                    val permissionNeeded: ObservableState = capturedThird as MutableObservableState
                    val policy = ColumnPolicies.measurePolicy(spacing, Alignments.start, composer, 6)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, modifierRoot)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    RuntimeCalls.setNodeValue(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeCalls.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    val versionName = update.versionName
                    val notes = update.notes
                    Widgets.text(
                        "Letterly $versionName is available. You have 1.2.3.", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    composer.startReplaceableGroup(-2010547523)
                    // The heading and bullets appear only when notes is non-empty.
                    if (!notes.isEmpty()) {
                        Widgets.text(
                            "What's new", null, 0L, 0L, FontWeights.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 196614, 0, 131038
                        )
                        // At most the first eight notes are shown. With twelve notes, lines nine
                        // to twelve are dropped. Each note must be a String or the cast throws.
                        for (line in notes.take(8)) {
                            UiWidgets.coloredText("\u2022 " + (line as String), 0L, composer, 0, 2)
                        }
                    }
                    composer.end(false)
                    composer.startReplaceableGroup(-2010542873)
                    val size = update.size
                    // Sizes of zero or below hide the download line.
                    if (size > 0L) {
                        UiWidgets.coloredText("Download: ${UiWidgets.formatSize(size)} from letterly.example", 0L, composer, 0, 2)
                    }
                    composer.end(false)
                    // The phase value may be null, which falls to the final empty branch.
                    val status = phase.value as Phase?
                    if (status is Downloading) {
                        composer.startReplaceableGroup(2097841207)
                        composer.startReplaceableGroup(5004770)
                        // ProgressSupplier is rebuilt whenever a different Downloading instance
                        // arrives, so the bar reads the latest phase object.
                        val invalid = composer.changedInstance(status)
                        var rememberedValue = composer.rememberedValue()
                        if (invalid || rememberedValue === empty) {
                            rememberedValue = ProgressSupplier(8, status)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val progress = rememberedValue as Function0<*>
                        composer.end(false)
                        // The progress bar receives the supplier function rather than a number,
                        // and the 1.0f modifier argument comes from modifierRoot.
                        ProgressBars.linear(
                            progress, androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f), 0L, 0L, 0, 0.0f,
                            null, composer, 48
                        )
                        // Shows the downloaded and total byte counts, each formatted by
                        // UiWidgets.formatSize.
                        UiWidgets.coloredText(
                            "${UiWidgets.formatSize(status.downloaded)} of ${UiWidgets.formatSize(status.total)}",
                            0L, composer, 0, 2
                        )
                        composer.end(false)
                    } else if (status is Failed) {
                        composer.startReplaceableGroup(-2010529779)
                        UiWidgets.warningBanner(status.message, composer, 0)
                        composer.end(false)
                    } else if (status is Ready) {
                        composer.startReplaceableGroup(-2010527734)
                        UiWidgets.coloredText(
                            "Downloaded and checked. Tap Install \u2013 Android asks you to confirm.", 0L, composer, 6, 2
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(2098254437)
                        composer.end(false)
                    }
                    composer.startReplaceableGroup(-2010523027)
                    // The permission value is cast to a non-null Boolean, so a null value throws
                    // here.
                    if (permissionNeeded.value as Boolean) {
                        UiWidgets.warningBanner(
                            "To install updates, allow \u201cInstall unknown apps\u201d for Letterly: tap Allow, switch it on, come back and tap Install again.",
                            composer, 6
                        )
                    }
                    composer.end(false)
                    composer.end(true)
                }
            }
            // Text button whose label is a remembered ListLabel over the captured FileList.
            9 -> {
                val tag = capturedThird as FileList
                val end = capturedSecond as Function1<*, *>
                val dark = capturedFirst as Function0<*>
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1746271574)
                    // Only the two function values invalidate the handler. The FileList passed as
                    // tag is not compared.
                    val invalid = composer.changed(dark) or composer.changed(end)
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue === empty) {
                        rememberedValue = ClickHandler(dark, end, tag, 16)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<*>
                    composer.end(false)
                    // ComposableLambdas.remember keeps the label content stable across
                    // recompositions under its fixed key.
                    Buttons.textButton(
                        onClick, null, false, null, null, null,
                        ComposableLambdas.remember(99867740, ListLabel(tag, 1), composer), composer, 805306368, 510
                    )
                }
            }
            // Renders a page link for the item whose "id" matches capturedSecond.
            10 -> {
                // The standard skip test, inverted. The body runs unless the low bits equal 2 and
                // the composer is skipping.
                if ((changed and 3) != 2 || !composer.skipping) {
                    val state = capturedFirst as AppState
                    val id = capturedSecond as String?
                    // First entry whose "id" matches
                    var match: Any? = null
                    // Linear scan that stops at the first match, so duplicate ids resolve to the
                    // earliest entry.
                    for (item in capturedThird as Iterable<*>) {
                        // A missing "id" field is replaced by a default before comparing. A null
                        // id therefore never matches, because itemId is never null.
                        val itemId = JsonViews.stringField(item as JsonMap, "id") ?: ""
                        if (itemId == id) {
                            match = item
                            break
                        }
                    }
                    // name stays null only when no item matched. A matched item lacking "name"
                    // gets the empty-string default instead.
                    val found = match as JsonMap?
                    val name: String? = if (found != null) {
                        JsonViews.stringField(found, "name") ?: ""
                    } else {
                        null
                    }
                    // The page link receives the raw id even when no item matched.
                    JsonViews.PageLink(state, id, name, 28, composer, 3072)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                // Default body: capturedThird is a JSON entry whose "pageId" is looked up in
                // capturedSecond.
                val entry = capturedThird as JsonMap
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = capturedFirst as AppState
                    val pages = capturedSecond as LinkedHashMap<Any?, Any?>
                    val pageId = JsonViews.stringField(entry, "pageId")
                    // A null pageId is replaced by the empty-string key. An absent key yields a
                    // null page, which is passed on as is.
                    val page = pages[pageId ?: ""] as String?
                    val title = JsonViews.stringField(entry, "page")
                    // A missing "page" title defaults to the empty string, while the page value
                    // may still be null.
                    JsonViews.PageLink(state, page, title ?: "", 36, composer, 3072)
                }
            }
        }
        // The common return for every kind except 10, which returns earlier.
        return Unit
    }
}
