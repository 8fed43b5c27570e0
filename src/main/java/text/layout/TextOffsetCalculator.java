/*
 * Computes constraints sized for a given number of text lines. The style is resolved against the
 * layout direction once, in the constructor. The first mapOffset call measures the two sample
 * strings to get the first line's height and the extra height each added line brings, and caches
 * both. The resulting height is then combined with three values read from the incoming constraints
 * through p3.b_2.a.
 */
package text.layout;

import d3.c0_2;
import d3.l0_2;

public final class TextOffsetCalculator {
    public static TextOffsetCalculator cached;
    public final p3.m_2 layoutDirection;
    public final l0_2 style;
    public final p3.d_2 density;
    public final h3.d_2 fontResolver;
    public final l0_2 resolvedStyle;
    public float lineHeightDelta;
    public float firstLineHeight;

    public TextOffsetCalculator(p3.m_2 layoutDirection, l0_2 style, p3.d_2 density, h3.d_2 fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
        this.resolvedStyle = c0_2.h(style, layoutDirection);
        // NaN marks "not yet measured"; mapOffset fills both fields on first use and reuses them
        // afterwards.
        this.lineHeightDelta = Float.NaN;
        this.firstLineHeight = Float.NaN;
    }

    public final long mapOffset(int lines, long constraints) {
        float first = this.firstLineHeight;
        float delta = this.lineHeightDelta;
        int height = 0;
        // measured once: one sample line, then the extra height of a second line
        if (Float.isNaN(first) || Float.isNaN(delta)) {
            first = c0_2.a(TextDefaults.sampleText, this.resolvedStyle, p3.b_2.b(0, 0, 15), this.density, this.fontResolver, 1, 96).b();
            delta = c0_2.a(TextDefaults.twoLineSampleText, this.resolvedStyle, p3.b_2.b(0, 0, 15), this.density, this.fontResolver, 2, 96).b() - first;
            this.firstLineHeight = first;
            this.lineHeightDelta = delta;
        }
        if (lines != 1) {
            int round = Math.round(delta * (lines - 1) + first);
            if (round >= 0) {
                height = round;
            }
            int maxHeight = p3.a_2.g(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            // For one line the height comes from p3.a_2.i(constraints), not from the measured
            // heights.
            height = p3.a_2.i(constraints);
        }
        return p3.b_2.a(p3.a_2.j(constraints), p3.a_2.h(constraints), height, p3.a_2.g(constraints));
    }
}
