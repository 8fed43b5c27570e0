/*
 * Re-invokes ComposeUtils.RemovePageDialog with the host, items, enabled flag and modifier
 * captured at construction, using the composer given as the first argument and ignoring the
 * second.
 */
package app.ui7;

import app.gardevel.ui.ComposeUtils;
import cf.Unit;
import h1.Composer;
import java.util.List;
import rf.Function2;

public final class ContentLambda implements Function2 {
    public final FilteredListDelivery host;
    public final List items;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int mask;
    public final int flags;

    public ContentLambda(FilteredListDelivery host, List items, boolean enabled, androidx.compose.ui.Modifier modifier, int mask, int flags) {
        this.host = host;
        this.items = items;
        this.enabled = enabled;
        this.modifier = modifier;
        this.mask = mask;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        // Sets the lowest bit of the captured mask before passing it through h1.c_2.C; the result
        // is the changed-flags argument, while flags is forwarded as it is.
        int changedFlags = h1.c_2.C(this.mask | 1);
        ComposeUtils.RemovePageDialog(this.host, this.items, this.enabled, this.modifier, (Composer) composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
