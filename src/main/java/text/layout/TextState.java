/*
 * Immutable pair of layout coordinates and a text delegate; EMPTY holds nulls in both slots.
 */
package text.layout;

import d3.i0_2;

import q2.x_2;

import s2.f1_2;

public final class TextState {
    public static final TextState EMPTY = new TextState(null, null);
    public final x_2 layoutCoordinates;
    public final i0_2 textDelegate;

    /**
     * The delegate comes first and the coordinates second, the reverse of the field order.
     */
    public TextState(i0_2 textDelegate, x_2 layoutCoordinates) {
        this.layoutCoordinates = layoutCoordinates;
        this.textDelegate = textDelegate;
    }

    /**
     * Mask bit 1 keeps the old layoutCoordinates and bit 2 keeps the old textDelegate in place of
     * the passed values. SelectableStaticText passes mask 2 to replace only the coordinates.
     */
    public static TextState copy$default(TextState textState, f1_2 coordinates, i0_2 delegate, int mask) {
        x_2 layoutCoordinates = coordinates;
        if ((mask & 1) != 0) {
            layoutCoordinates = textState.layoutCoordinates;
        }
        i0_2 textDelegate = delegate;
        if ((mask & 2) != 0) {
            textDelegate = textState.textDelegate;
        }
        return new TextState(textDelegate, layoutCoordinates);
    }
}
