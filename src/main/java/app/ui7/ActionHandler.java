/*
 * Runs one of three actions chosen by kind when invoked. Kind 0 opens the account security page
 * under the API base URL. Kind 1 opens a share chooser with a localized message followed by the
 * /apk link. Any other kind opens the user guide PDF. Each branch returns cf.b0_2.a.
 */
package app.ui7;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.ColumnScope;
import app.screen.AppContainer;
import app.text.TextKt;
import app.platform.Spacer;

public final class ActionHandler implements rf.a_2 {
    public final int kind;
    public final Context context;
    public final AppContainer config;

    public ActionHandler(Context context, AppContainer appContainer, int i) {
        this.kind = i;
        this.context = context;
        this.config = appContainer;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The fragment path is appended as is to getBaseUrl(), with no separator added.
                Spacer.openUrl(this.context, this.config.getApiCaller().getBaseUrl() + "/app#/account?tab=security");
                break;
            case 1:
                Context context = this.context;
                AppContainer appContainer = this.config;
                // Any Throwable from starting the chooser, such as when no activity can handle it,
                // goes to cf.a_2.b instead of leaving invoke.
                try {
                    context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, TextKt.localize("TorveRen – schedule Facebook Reels and manage your Pages from your phone:") + " " + appContainer.getApiCaller().getBaseUrl() + "/apk"), TextKt.localize("Share TorveRen")));
                } catch (Throwable th) {
                    cf.a_2.b(th);
                }
                return cf.b0_2.a;
            default:
                // Unlike the other two branches, the guide path is resolved through urlFor instead
                // of being concatenated onto getBaseUrl().
                Spacer.openUrl(this.context, this.config.getApiCaller().urlFor("guide/TorveRen-User-Guide.pdf"));
                break;
        }
        return cf.b0_2.a;
    }

    // Always builds the share action.
    public ActionHandler(ColumnScope scope, Context context, AppContainer appContainer) {
        this.kind = 1;
        this.context = context;
        this.config = appContainer;
    }
}
