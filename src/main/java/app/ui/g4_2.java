/*
 * Collects boolean values and, on a true value while the held field state reports focus, opens an
 * input session through TextFieldDelegate with the field's processor and callbacks, storing the
 * session back on the field. The constructor keeps its five values as given; g's behaviour does
 * not depend on kind.
 */
package app.ui;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextInputService;

/**
 * R8-merged FlowCollector lambda group. Kind 2 is CoreTextField's collector: once the field may
 * be written to and has focus, it starts the input session.
 */
public final class g4_2 implements fg.j_2 {
    private final m0.e1_2 state;
    private final TextInputService service;
    private final x0.p1_2 manager;
    private final ImeOptions options;
    private final int kind;

    public g4_2(m0.e1_2 state, TextInputService service, x0.p1_2 manager, ImeOptions options, int kind) {
        this.state = state;
        this.service = service;
        this.manager = manager;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object g(Object value, gf.c_2 continuation) {
        // The cast expects a non-null Boolean; a false value or a field without focus leaves
        // everything unchanged.
        if ((Boolean) value && state.state.getHasFocus()) {
            // startInputSession
            LegacyTextFieldState field = state.state;
            field.setInputSession(TextFieldDelegate.Companion.onFocus$foundation_release(service,
                    manager.manager.getValue$foundation_release(), field.getProcessor(), options, field.getOnValueChange(),
                    field.getOnImeActionPerformed()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
