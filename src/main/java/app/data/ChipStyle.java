/*
 * Renders an icon button picked by an integer kind and hands the stored Function0 to
 * ButtonHost.iconButton as its first argument. invoke receives a Composer and an int. When the
 * int's low two bits equal 2 and the composer is skipping, the group is skipped; otherwise
 * iconButton is called. The branches pass identical constants and differ only in which shared
 * static ButtonStyle field they read.
 */
package app.data;

import app.content.ButtonStyle;
import app.core.Unit;
import app.functions.Function0;
import app.functions.Function2;
import app.runtime.Composer;
import app.ui7.AppIcons;
import app.ui7.SettingKeys;
import app.ui7.ShapeTokens;
import app.ui7.ThemeTokens;
import app.ui.ButtonHost;

/**
 * Implements Function2 with twelve branches: kinds 0 to 10 each read a different style field, and
 * a default branch covers every other value.
 */
public final class ChipStyle implements Function2 {
    /**
     * Fixed at construction; it chooses which static ButtonStyle field invoke reads.
     */
    public final int kind;
    /**
     * Forwarded unchanged to each iconButton call and never invoked inside this class.
     */
    public final Function0 action;

    /**
     * Takes the action first and the kind second, the reverse of the argument order ChipContent
     * uses, so a call site that swaps them will not compile.
     */
    public ChipStyle(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts fail. A null
     * second argument throws NullPointerException on intValue.
     */
    @Override
    public final Object invoke(Object composerArg, Object route) {
        // Each branch shows a button with the content picked by kind, skipping when unchanged
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // For a flag value of 2 or 6 the low bits are 2, so a skipping composer skips the
                // button. For 0, 1 or 3 the button is composed again even when skipping is
                // possible.
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The static field is read on each composition, so the button uses whatever
                    // value the field holds at that moment, and a null value is passed on as it
                    // is.
                    ButtonStyle content = DateTimeStyles.titleStyle;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    // Only the action, the style and the composer carry data. The remaining
                    // arguments are null or false, and 805306368 and 510 are passed as given in
                    // the changed and defaults slots.
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same as case 0 except that the style comes from DateTimeStyles.actionStyle.
                    ButtonStyle content = DateTimeStyles.actionStyle;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 2 and 3 read their styles from PickerStyles, body first and then
                    // label.
                    ButtonStyle content = PickerStyles.bodyStyle;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonStyle content = PickerStyles.labelStyle;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 4 is the only branch that reads from ThemeTokens.
                    ButtonStyle content = ThemeTokens.buttonIcon;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 5 and 6 read action and navigation icons from AppIcons.
                    ButtonStyle content = AppIcons.actionIcon;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonStyle content = AppIcons.navigationIcon;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 7, 8 and 9 read the primary, secondary and tertiary icons from
                    // SettingKeys, in that order.
                    ButtonStyle content = SettingKeys.primaryIcon;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonStyle content = SettingKeys.secondaryIcon;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonStyle content = SettingKeys.tertiaryIcon;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 10 reads ShapeTokens.startIcon; the default branch reads the matching
                    // endIcon.
                    ButtonStyle content = ShapeTokens.startIcon;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 10, including negatives, gets ShapeTokens.endIcon, so a bad
            // kind yields a valid button rather than an error.
            default: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonStyle content = ShapeTokens.endIcon;
                    int defaults = 510;
                    Function0 function0 = action;
                    int changed = 805306368;
                    ButtonHost.iconButton(function0, null, false, null, null, null, content, (Composer)composerArg, changed, defaults);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
