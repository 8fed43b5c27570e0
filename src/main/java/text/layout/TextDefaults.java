/*
 * Sample strings measured by TextOffsetCalculator: sampleText comes from s_2.w(10, "H"), and
 * twoLineSampleText is two copies of it joined by a newline.
 */
package text.layout;

import zf.s_2;

public abstract class TextDefaults {
    public static final String sampleText;
    public static final String twoLineSampleText;

    static {
        String repeat = s_2.w(10, "H");
        sampleText = repeat;
        twoLineSampleText = repeat + '\n' + repeat;
    }
}
