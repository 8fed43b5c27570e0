package y;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * Shrunk name of foundation's ContextMenuScope: [a] its Content(colors) (internal to foundation),
 * [a] its composables (private, through reflection), [b] item$default.
 */
public final class d_2 {
    public final ContextMenuScope scope;

    public d_2(ContextMenuScope scope) {
        this.scope = scope;
    }

    public void a(ContextMenuColors colors, Composer composer, int changed) {
        scope.Content$foundation_release(colors, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public List<Object> getA() {
        try {
            java.lang.reflect.Field field = ContextMenuScope.class.getDeclaredField("composables");
            field.setAccessible(true);
            return (List<Object>) field.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** item$default(scope, label, leadingIcon, onClick, mask): R8 dropped the modifier and enabled that mask 6 defaults. */
    @SuppressWarnings("unchecked")
    public static void b(d_2 scope, Object label, Object leadingIcon, Object onClick, int mask) {
        scope.scope.item((kotlin.jvm.functions.Function2) label, androidx.compose.ui.Modifier.Companion, true,
            (kotlin.jvm.functions.Function3) leadingIcon, (kotlin.jvm.functions.Function0) onClick);
    }

    /** item$default with a click lambda typed as the item wants it (its result is dropped). */
    public static void b(d_2 scope, Object label, Object leadingIcon, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, int mask) {
        b(scope, label, leadingIcon, (Object) onClick, mask);
    }
}
