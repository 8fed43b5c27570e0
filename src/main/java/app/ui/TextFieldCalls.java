/*
 * Lets callers with a shorter OutlinedTextField parameter list reach material3's full overload.
 * Each missing slot is filled with a fixed value, and the caller's masks are passed on as they
 * are, so the library still applies its own defaults to the slots the masks mark.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The compiled form of app.ui.u7_2 (material3's OutlinedTextFieldKt). R8 dropped four always-default slots
 * (leadingIcon, prefix, suffix, isError); the masks keep the real 23-parameter numbering.
 */
public final class TextFieldCalls {
    /**
     * The class holds only static forwarders and is never instantiated.
     */
    private TextFieldCalls() {
    }

    /** OutlinedTextField(String value, ...) */
    public static void b(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon,
            Function2 supportingText, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Composer composer,
            int changed, int changed1, int changed2, int dflt) {
        // The arguments go in the library's order: null for leadingIcon after placeholder, null
        // for prefix and suffix after trailingIcon, and false for isError after supportingText.
        // The three changed masks and the default mask go through unchanged, because their bit
        // positions already follow the full parameter numbering.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
                placeholder, null, trailingIcon, null, null, supportingText, false, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
                composer, changed, changed1, changed2, dflt);
    }
}
