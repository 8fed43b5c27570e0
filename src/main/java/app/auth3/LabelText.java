/*
 * Stateless text-label composable. Each of the eleven static instances carries a fixed labelIndex,
 * and invoke maps that index to one literal string drawn with TextElements.text. The instances are
 * created once in the static block and shared, and the d_2 values in ComposableCache and
 * ComposableLambdas wrap some of them. Index 10, and any index outside 0 to 9 given to the public
 * constructor, draws the username rule text.
 */
package app.auth3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextElements;

public final class LabelText implements Function2 {
    public static final LabelText ConfirmPasswordLabel;
    public static final LabelText EmailLabel;
    public static final LabelText FirstNameLabel;
    public static final LabelText LastNameLabel;
    public static final LabelText NewPasswordLabel;
    public static final LabelText PasswordHintLabel;
    public static final LabelText PasswordLabel;
    public static final LabelText RepeatPasswordLabel;
    public static final LabelText UsernameOptionalLabel;
    public static final LabelText UsernameOrEmailLabel;
    public static final LabelText UsernameRuleLabel;
    /**
     * The only state. It is read on every invoke and never changes after construction.
     */
    public final int labelIndex;

    static {
        // Indexes follow the order of assignments in this block, not the field order above:
        // RepeatPasswordLabel is 0, UsernameOrEmailLabel is 3 and UsernameRuleLabel is 10. Each
        // index must match the string in the switch below.
        final LabelText labelText = new LabelText(0);
        RepeatPasswordLabel = labelText;
        final LabelText labelText2 = new LabelText(1);
        NewPasswordLabel = labelText2;
        final LabelText labelText3 = new LabelText(2);
        PasswordLabel = labelText3;
        final LabelText labelText4 = new LabelText(3);
        UsernameOrEmailLabel = labelText4;
        final LabelText labelText5 = new LabelText(4);
        EmailLabel = labelText5;
        final LabelText labelText6 = new LabelText(5);
        PasswordHintLabel = labelText6;
        final LabelText labelText7 = new LabelText(6);
        ConfirmPasswordLabel = labelText7;
        final LabelText labelText8 = new LabelText(7);
        UsernameOptionalLabel = labelText8;
        final LabelText labelText9 = new LabelText(8);
        FirstNameLabel = labelText9;
        final LabelText labelText10 = new LabelText(9);
        LastNameLabel = labelText10;
        final LabelText labelText11 = new LabelText(10);
        UsernameRuleLabel = labelText11;
    }

    /**
     * A new instance with an index from 0 to 9 behaves exactly like one of the singletons. Any
     * other int, including negatives, behaves like UsernameRuleLabel.
     */
    public LabelText(int i) {
        this.labelIndex = i;
    }

    /**
     * Called with a Composer and the changed flags. The flags only need to be a Number for the
     * cast, while a first argument that is not a Composer throws ClassCastException. It always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.labelIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // Every branch uses the same skip rule. Text is drawn unless the low two bits of
                // the flags equal 2 and the Composer can skip; in that case skipToGroupEnd closes
                // the group so the composition stays aligned. Every branch passes 6 and 131070 as
                // the trailing integer arguments.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextElements.text("Repeat new password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextElements.text("New password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    TextElements.text("Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    TextElements.text("Username or email", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    TextElements.text("Email", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                // The 8-character minimum appears only in the label text; nothing in this class
                // checks a password length.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    TextElements.text("Password (8+ characters)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    TextElements.text("Confirm password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    TextElements.text("Username (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    TextElements.text("First name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    TextElements.text("Last name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Reached by UsernameRuleLabel and by any index outside 0 to 9. The text writes the
            // range 3–30 with an en dash.
            default:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    TextElements.text("3\u201330 letters, numbers, dots, dashes or underscores", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
        }
    }
}
