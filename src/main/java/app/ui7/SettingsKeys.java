/*
 * Creates five p1.d_2 values once, when the class is first initialized. Each pairs a fixed integer
 * with the settingsContent entry of ActionButtonContent2 that has the same ordinal, plus false.
 * keyFirst takes settingsContentFirst, and so on through keyFifth. Every caller shares these
 * instances.
 */
package app.ui7;

import p1.d_2;

public abstract class SettingsKeys {
    public static final d_2 keyThird;
    public static final d_2 keyFirst;
    public static final d_2 keyFifth;
    public static final d_2 keyFourth;
    public static final d_2 keySecond;

    static {
        ActionButtonContent2 first = ActionButtonContent2.settingsContentFirst;
        keyFirst = new d_2(-1939574997, first, false);
        ActionButtonContent2 second = ActionButtonContent2.settingsContentSecond;
        keySecond = new d_2(978963293, second, false);
        ActionButtonContent2 third = ActionButtonContent2.settingsContentThird;
        keyThird = new d_2(-1284154234, third, false);
        ActionButtonContent2 fourth = ActionButtonContent2.settingsContentFourth;
        keyFourth = new d_2(45733212, fourth, false);
        ActionButtonContent2 fifth = ActionButtonContent2.settingsContentFifth;
        keyFifth = new d_2(1221155960, fifth, false);
    }
}
