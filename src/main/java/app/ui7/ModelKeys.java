/*
 * Creates eleven p1.d_2 values, each pairing a fixed integer with one modelContent entry of
 * ActionButtonContent2 and false. The static block runs once, when the class is first initialized,
 * and reads each ActionButtonContent2 entry at that moment. After that the same eleven instances
 * are shared by every caller. The fields are declared in a different order from the one they are
 * assigned in. This has no effect, because one block assigns all of them before any can be read.
 */
package app.ui7;

import p1.d_2;

public abstract class ModelKeys {
    public static final d_2 keyEighth;
    public static final d_2 keyEleventh;
    public static final d_2 keyFifth;
    public static final d_2 keyFirst;
    public static final d_2 keyFourth;
    public static final d_2 keyNinth;
    public static final d_2 keySecond;
    public static final d_2 keySeventh;
    public static final d_2 keySixth;
    public static final d_2 keyTenth;
    public static final d_2 keyThird;

    static {
        // Each key takes the entry with the same ordinal: keyFirst gets modelContentFirst, and so
        // on through keyEleventh. Every key gets its own integer, and all get false.
        ActionButtonContent2 first = ActionButtonContent2.modelContentFirst;
        keyFirst = new d_2(939596422, first, false);
        ActionButtonContent2 second = ActionButtonContent2.modelContentSecond;
        keySecond = new d_2(-1449420611, second, false);
        ActionButtonContent2 third = ActionButtonContent2.modelContentThird;
        keyThird = new d_2(1234888990, third, false);
        ActionButtonContent2 fourth = ActionButtonContent2.modelContentFourth;
        keyFourth = new d_2(956931744, fourth, false);
        ActionButtonContent2 fifth = ActionButtonContent2.modelContentFifth;
        keyFifth = new d_2(-443306025, fifth, false);
        ActionButtonContent2 sixth = ActionButtonContent2.modelContentSixth;
        keySixth = new d_2(107794539, sixth, false);
        ActionButtonContent2 seventh = ActionButtonContent2.modelContentSeventh;
        keySeventh = new d_2(506739430, seventh, false);
        ActionButtonContent2 eighth = ActionButtonContent2.modelContentEighth;
        keyEighth = new d_2(-488704255, eighth, false);
        ActionButtonContent2 ninth = ActionButtonContent2.modelContentNinth;
        keyNinth = new d_2(-432327960, ninth, false);
        ActionButtonContent2 tenth = ActionButtonContent2.modelContentTenth;
        keyTenth = new d_2(-2021434631, tenth, false);
        ActionButtonContent2 eleventh = ActionButtonContent2.modelContentEleventh;
        keyEleventh = new d_2(-187932570, eleventh, false);
    }
}
