/*
 * Composable content that hands services, label and content to one of two screens. Kind 0 comes
 * from the four-argument constructor and calls CloudFilesKt.FilesScreen with h1.c_2.C(flags | 1).
 * Kind 1 comes from the five-argument constructor and calls ScheduledPostsKt.ScheduledPostsScreen
 * with h1.c_2.C(1), passing flags separately and unchanged. The second argument of invoke is not
 * read by either kind.
 */
package app.ui7;

import app.gardevel.ui.CloudFilesKt;
import app.screen.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TagContent implements Function2 {
    public final int kind;
    public final AppContainer services;
    public final Function1 content;
    public final String label;
    public final int flags;

    // The first argument is not used; this constructor always selects the post list variant.
    public TagContent(int kind, int flags, AppContainer services, String label, Function1 content) {
        this.kind = 1;
        this.services = services;
        this.content = content;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.kind) {
            case 0: {
                h1.t_2 composer = (h1.t_2) obj;
                // flags | 1 sets the lowest bit before conversion. For example, flags 6 becomes 7,
                // and flags 7 stays 7.
                CloudFilesKt.FilesScreen(h1.c_2.C(this.flags | 1), composer, this.services, this.label, this.content);
                break;
            }
            default: {
                h1.t_2 composer = (h1.t_2) obj;
                int changed = h1.c_2.C(1);
                // Here the converted value is fixed at h1.c_2.C(1) no matter what flags holds. The
                // raw flags value goes in as the last argument.
                ScheduledPostsKt.ScheduledPostsScreen(this.services, this.content, this.label, composer, changed, this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public TagContent(int flags, AppContainer services, String label, Function1 content) {
        this.kind = 0;
        this.services = services;
        this.content = content;
        this.label = label;
        this.flags = flags;
    }
}
