package y;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;

/** Shrunk name of foundation's ContextMenuScope: [a] its Content(colors) (internal to foundation). */
public final class d_2 {
    public final ContextMenuScope scope;

    public d_2(ContextMenuScope scope) {
        this.scope = scope;
    }

    public void a(ContextMenuColors colors, Composer composer, int changed) {
        scope.Content$foundation_release(colors, composer, changed);
    }
}
