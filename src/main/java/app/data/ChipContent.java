/*
 * Renders one chip body picked by an integer kind fixed at construction, built around the stored
 * label string. The caller passes invoke a Composer and an int. When the int's low two bits equal
 * 2 and the composer reports skipping, the group is skipped; otherwise content is emitted. Most
 * kinds show the label as plain text. The others append a cross mark, draw a close icon that is
 * built once and kept in a shared static cache, look up a title in a route map, or draw a label
 * glyph tinted from the current color scheme. Every branch returns Unit.INSTANCE.
 */
package app.data;

import app.core.Unit;
import app.coroutines2.Updater;
import app.fonts.FontWeights;
import app.format.BulletFormatter;
import app.functions.Function2;
import app.glyphs.Glyphs;
import app.graphics.Colors;
import app.graphics.SolidColor;
import app.icons.CachedIcons;
import app.modifier.ModifierCompanion;
import app.nav.NavRoutes;
import app.runtime.Composer;
import app.text.TextKt;
import app.ui.ColorScheme;
import app.ui.ColorSchemeLocal;
import app.ui.Icon;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.PathBuilder;
import app.vector.VectorFlags;

/**
 * Implements Function2 so a composable host can call it with a composer and an int flag value.
 * Both fields are final, so the branch taken and the text used never change after construction.
 */
public final class ChipContent implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 16 have their own cases; any other value,
     * including negatives and 17 upward, falls into the default branch, which shows the label
     * followed by a space and a cross mark.
     */
    public final int kind;
    /**
     * Text used by nearly every branch: shown directly by the plain branches, joined into the
     * content description in case 8, used as the map key in case 10, and passed through
     * TextKt.describe in case 16.
     */
    public final String label;

    /**
     * Stores both arguments as given with no range or null check, so an unknown kind is handled by
     * the default branch and a null label is forwarded to the callees unchanged.
     */
    public ChipContent(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * Casts the first argument to Composer and the second to Number, so arguments of other types
     * throw ClassCastException, and a null second argument throws NullPointerException when
     * intValue is called.
     */
    @Override
    public final Object invoke(Object composerArg, Object route) {
        // Each branch skips recomposition when nothing changed and the composer allows skipping
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Both conditions must hold to skip. For a flag value of 6, 6 & 3 is 2, so a
                // skipping composer jumps to the group end. For 3 or 0 the result is 3 or 0, so
                // the text is drawn even when the composer could skip.
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the label and the composer carry data here; every other argument is
                    // null, zero or false, followed by the same trailing constants that all the
                    // plain text branches pass.
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            // Identical to case 0, as are cases 2 to 7, 9, 11, 12, 14 and 15, so a change to how
            // plain chip text is drawn must be repeated in each of those copies.
            case 1: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The static cache is read first, so only a call that finds it null builds the
                    // vector; later calls find it set and reuse that same ImageVector.
                    ImageVector closeIcon = CachedIcons.outlinedClose;
                    // Build the outlined close icon on first use and cache it
                    if (closeIcon == null) {
                        // The same 24 is passed for all four size arguments of the builder, and
                        // every path coordinate below lies between 5 and 19, inside that square.
                        float size = 24.0f;
                        ImageVectorBuilder builder = new ImageVectorBuilder(
                            "Outlined.Close", size, size, size, size, 0L, 0, false, 96
                        );
                        int fillType = VectorFlags.defaultFillType;
                        SolidColor solidColor = new SolidColor(Colors.ColorBlack);
                        PathBuilder pathBuilder = new PathBuilder(0);
                        // Traces one closed outline of two crossed diagonal bars meeting around
                        // the centre point 12,12. The last lineTo returns to the starting point
                        // before close is called.
                        pathBuilder.moveTo(19.0f, 6.41f);
                        pathBuilder.lineTo(17.59f, 5.0f);
                        pathBuilder.lineTo(12.0f, 10.59f);
                        pathBuilder.lineTo(6.41f, 5.0f);
                        pathBuilder.lineTo(5.0f, 6.41f);
                        pathBuilder.lineTo(10.59f, 12.0f);
                        pathBuilder.lineTo(5.0f, 17.59f);
                        pathBuilder.lineTo(6.41f, 19.0f);
                        pathBuilder.lineTo(12.0f, 13.41f);
                        pathBuilder.lineTo(17.59f, 19.0f);
                        pathBuilder.lineTo(19.0f, 17.59f);
                        pathBuilder.lineTo(13.41f, 12.0f);
                        pathBuilder.lineTo(19.0f, 6.41f);
                        pathBuilder.close();
                        // The path nodes receive a solid black fill before build, and the finished
                        // vector is written back to the cache so later calls skip this block.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        closeIcon = builder.build();
                        CachedIcons.outlinedClose = closeIcon;
                    }
                    // The content description comes from BulletFormatter.concat applied to the
                    // prefix "Remove " and the label. The modifier and the constants 384 and 8 are
                    // passed as given.
                    Icon.draw(
                        closeIcon, BulletFormatter.concat("Remove ", label),
                        androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 0), 0L, (Composer)composerArg, 384, 8
                    );
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Looks the label up in the route title map. A missing key, or a key mapped to
                    // null, makes the branch fall back to the fixed string "TorveRen".
                    String title = (String)NavRoutes.routeTitles.get(label);
                    if (title == null) title = "TorveRen";
                    int changed = 196608;
                    int changed1 = 3072;
                    // Unlike the plain branches, this call passes FontWeights.emphasized, a 1 in
                    // the slot after false, and its own change flags and mask, so its constants
                    // must not be copied from the other text calls.
                    TextKt.text(
                        title, null, 0L, 0L, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer)composerArg, changed, changed1, 122846
                    );
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Appends two spaces and a cross mark through Updater.concat, whereas the
                    // default branch appends only one space before the mark, so the two chips
                    // render with different gaps.
                    TextKt.text(
                        Updater.concat(label, "  ✕"),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        label,
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tint comes from the ColorScheme that the composer resolves through
                    // ColorSchemeLocal.current, so it follows whichever scheme is in effect where
                    // this chip is composed.
                    ImageVector icon = Glyphs.labelIcon();
                    int defaults = 4;
                    long color = ((ColorScheme)((Composer)composerArg).consume(ColorSchemeLocal.current)).iconColor;
                    // The content description is whatever TextKt.describe returns for the label;
                    // the modifier argument is null, and defaults is 4.
                    Icon.draw(icon, TextKt.describe(label), null, color, (Composer)composerArg, 0, defaults);
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 17 and for every value not listed above, so an out-of-range kind
            // still draws text rather than failing.
            default: {
                Composer composer = (Composer)composerArg;
                if ((((Number)route).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.text(
                        Updater.concat(label, " ✕"),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer)composerArg, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
