/*
 * Composable card row showing a status icon, then a weighted column that holds a title and, when
 * both subtitle and action are present, a text button. The row and the column are each built with
 * the same node sequence: start a node, create or reuse it, then set the measure policy, local
 * values, key hash and modifier, in that order. The icon and the title are both tinted with color.
 * The error icon is built on first use and kept in a shared cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import androidx.compose.foundation.layout.LayoutWeightElement
import core.VoidResult
import functions.Callback0
import functions.Callback3
import glyphs.StatusGlyphs
import graphics.Colors
import graphics.SolidFill
import icons.ErrorOutlineIcon
import lambdas.ComposableLambdas
import layout.Arrangements
import app.dispatch.ColumnMeasurePolicy
import layout.ColumnPolicies
import layout.RowMeasurePolicy
import layout.RowPolicies
import layout.Spacers
import material.Buttons
import material.IconViews
import material.TypographyLocals
import material.TypographySet
import node.NodeFactory
import node.NodeOps
import node.NodeSetter
import outline.Outlines
import preconditions.Requirements
import runtime.GroupComposer
import runtime.LocalValueMap
import runtime.Updaters
import text.TextViews
import textstyle.TextAppearance
import ui.Alignments
import ui.BaseModifier
import ui.ModifierChain
import ui.Modifiers
import ui.VerticalAlignment
import vector.PathCommands
import vector.VectorBuilder
import vector.VectorImage

class StatusCard(
    val status: ColorRole,
    val color: Long,
    val title: String,
    val subtitle: String?,
    val action: Callback0?,
) : Callback3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val composer = second as GroupComposer
        val changes = (third as Number).toInt()
        // Skips the whole card when changes AND 0x11 equals 16 and the composer allows skipping;
        // any other change value rebuilds it.
        if ((changes and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val padding = 14f
            val modifier = BaseModifier.instance
            val padded: ModifierChain = androidx.compose.foundation.layout.a_2.j(modifier, padding)
            val centerVertically: VerticalAlignment = Alignments.centerVertically
            val rowPolicy: RowMeasurePolicy =
                RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals: LocalValueMap = composer.currentLocalMap()
            val rowModifier: ModifierChain = Modifiers.materialize(composer, padded)
            val factory: NodeFactory = NodeOps.constructor
            // A node is created only while new content is being inserted; on recomposition the
            // existing node is reused, and the setters below then apply to whichever node is
            // current.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
            Updaters.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals: NodeSetter = NodeOps.setResolvedLocals
            Updaters.set(composer, rowLocals, setLocals)
            val setKeyHash: NodeSetter = NodeOps.setCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no update.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                Outlines.updateGroupKey(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier: NodeSetter = NodeOps.setModifier
            Updaters.set(composer, rowModifier, setModifier)
            // Only the ERROR role gets the outline icon; every other role uses the default glyph.
            val errorRole = ColorRole.ERROR
            var icon: VectorImage?
            if (status == errorRole) {
                // The error icon is built once and cached
                icon = ErrorOutlineIcon.cached
                // The first ERROR render builds the icon and stores it in ErrorOutlineIcon.cached,
                // and later renders reuse the stored image.
                if (icon == null) {
                    // Uses a 24 by 24 viewport. The paths draw a 2 by 2 square at (11,15), a 2 by
                    // 6 bar starting at (11,7), an outer circle of radius about 10 and an inner
                    // circle of radius 8, both centred near (12,12).
                    val builder = VectorBuilder("Outlined.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(Colors.black)
                    val path = PathCommands(0)
                    path.moveTo(11.0f, 15.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.close()
                    path.moveTo(11.0f, 7.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(6.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.lineTo(11.0f, 7.0f)
                    path.close()
                    path.moveTo(11.99f, 2.0f)
                    path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                    path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                    path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                    path.close()
                    path.moveTo(12.0f, 20.0f)
                    path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                    path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
                    path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                    path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, fill)
                    icon = builder.build()
                    ErrorOutlineIcon.cached = icon
                }
            } else {
                icon = StatusGlyphs.defaultIcon()
            }
            val tint = color
            IconViews.icon(icon, null, null, tint, composer, 48, 4)
            // The 10 spacer separates the icon from the text column.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, 10f))
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill set to true makes the column take the width left in the row after
            // the icon and the spacer.
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy: ColumnMeasurePolicy =
                ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals: LocalValueMap = composer.currentLocalMap()
            val columnModifier: ModifierChain = Modifiers.materialize(composer, element)
            // The column node reuses the row's factory and setters, so it follows the same
            // create-or-reuse and update order.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, columnPolicy, setMeasurePolicy)
            Updaters.set(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                Outlines.updateGroupKey(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Updaters.set(composer, columnModifier, setModifier)
            // The title uses the body style from the current typography and is tinted with the
            // same color as the icon.
            val style: TextAppearance = (composer.consume(TypographyLocals.typography) as TypographySet).bodyStyle
            TextViews.text(title, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                65530)
            // The replace group wraps the optional button so that its presence can change between
            // passes. A subtitle without an action, or an action without a subtitle, shows
            // nothing.
            composer.startReplaceGroup(-627521674)
            val label = subtitle
            if (label != null) {
                val onClick = action
                if (onClick != null) {
                    // The button content is the subtitle drawn as plain text by LabelLambda
                    // variant 0, remembered under a fixed key.
                    Buttons.textButton(onClick, androidx.compose.foundation.layout.c_2.f(modifier, 48f, 0.0f, 2),
                        false, null, null, null,
                        ComposableLambdas.remembered(-1753122734, LabelLambda(0, label), composer), composer,
                        805306416, 508)
                }
            }
            // Groups close in reverse of their opening order: first the replace group, then the
            // column node, then the row node.
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(true)
        }
        return VoidResult.INSTANCE
    }
}
