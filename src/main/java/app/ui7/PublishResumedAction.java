/*
 * Click handler that hands a resume request to the SnackController. Each invoke passes sendOnce
 * the text "Publishing resumed", a new ResumePagesCall, and a CallbackPair of the two callbacks
 * with 3. The ResumePagesCall is built from the container, page id, delay and state. Apart from
 * its constructor arguments the handler keeps no state, so every invoke creates a fresh
 * ResumePagesCall.
 */
package app.ui7;

import app.callbacks.CallbackPair;
import app.data.SnackController;
import app.screen.AppContainer;

public final class PublishResumedAction implements rf.a_2 {
    public final SnackController scope;
    public final AppContainer config;
    public final String pageId;
    public final long delayMillis;
    public final h1.c1_2 state;
    public final rf.a_2 onResume;
    public final rf.a_2 onPublish;

    public PublishResumedAction(long delayMillis, h1.c1_2 state, AppContainer appContainer, String pageId, rf.a_2 onResume, rf.a_2 onPublish, SnackController snackController) {
        this.scope = snackController;
        this.config = appContainer;
        this.pageId = pageId;
        this.delayMillis = delayMillis;
        this.state = state;
        this.onResume = onResume;
        this.onPublish = onPublish;
    }

    public final Object invoke() {
        this.scope.sendOnce("Publishing resumed", new ResumePagesCall(this.config, this.pageId, this.delayMillis, this.state, null), new CallbackPair(this.onResume, this.onPublish, 3));
        return cf.b0_2.a;
    }
}
