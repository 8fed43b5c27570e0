/*
 * Layout node that requires a selection controller and delegates its text work to an inner
 * TextLayoutNode. The constructor builds that node from all the text, style and layout arguments,
 * hands it to N0 and keeps it in textNode. The measurement overrides and k forward unchanged to
 * the inner node. When s0 receives new coordinates, it stores them in the controller's TextState
 * and signals the controller's drag handler with the start offset.
 */
package text.layout;

import app.graphics.v_2;

import d3.g_2;
import d3.l0_2;

import java.util.List;

import kotlin.KotlinNothingValueException;

import q2.m0_2;
import q2.o0_2;
import q2.p0_2;

import s2.f1_2;
import s2.k0_2;
import s2.q0_2;
import s2.q_2;
import s2.r_2;
import s2.z_2;

import x0.d0_2;
import x0.z0;

public final class SelectableStaticText extends s2.n_2 implements z_2, q_2, r_2 {
    public Palette selectionController;
    public final TextLayoutNode textNode;

    public SelectableStaticText(g_2 text, l0_2 style, h3.d_2 fontResolver, rf.c_2 callback, int overflowMode, boolean wrap, int lineLimit, int minLineCount, List ranges, rf.c_2 rangesCallback, Palette selectionController, v_2 color) {
        this.selectionController = selectionController;
        TextLayoutNode textLayoutNode = new TextLayoutNode(text, style, fontResolver, callback, overflowMode, wrap, lineLimit, minLineCount, ranges, rangesCallback, selectionController, color, null);
        // N0 receives the inner node before the null check below, so the node is built even when
        // construction then fails.
        N0(textLayoutNode);
        this.textNode = textLayoutNode;
        // A null controller makes the constructor call c0.b_2.b with the message and throw
        // KotlinNothingValueException. The field stays public and mutable, which is why s0 tests
        // it for null again.
        if (this.selectionController == null) {
            c0.b_2.b("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
            throw new KotlinNothingValueException();
        }
    }

    /**
     * C, H, O and e0 all take a scope, a measurable and an int, and return the inner node's answer
     * unchanged.
     */
    @Override
    public final int C(q0_2 scope, m0_2 measurable, int value) {
        return this.textNode.C(scope, measurable, value);
    }

    @Override
    public final boolean C0() {
        return false;
    }

    @Override
    public final int H(q0_2 scope, m0_2 measurable, int value) {
        return this.textNode.H(scope, measurable, value);
    }

    @Override
    public final int O(q0_2 scope, m0_2 measurable, int value) {
        return this.textNode.O(scope, measurable, value);
    }

    @Override
    public final o0_2 e(p0_2 scope, m0_2 measurable, long constraints) {
        return this.textNode.e(scope, measurable, constraints);
    }

    @Override
    public final int e0(q0_2 scope, m0_2 measurable, int value) {
        return this.textNode.e0(scope, measurable, value);
    }

    @Override
    public final void k(k0_2 node) {
        this.textNode.k(node);
    }

    @Override
    public final void s0(f1_2 coordinates) {
        Palette palette = this.selectionController;
        if (palette != null) {
            // Mask 2 keeps the existing textDelegate and replaces only layoutCoordinates; a new
            // TextState is assigned rather than the old one being changed.
            palette.textState = TextState.copy$default(palette.textState, coordinates, null, 2);
            z0 dragHandler = palette.dragHandler;
            long startOffset = palette.startOffset;
            // dragHandler.a is set to false, and dragHandler.e, if non-null, is invoked with the
            // controller's startOffset.
            dragHandler.a = false;
            d0_2 callback = dragHandler.e;
            if (callback != null) {
                callback.invoke(startOffset);
            }
        }
    }
}
