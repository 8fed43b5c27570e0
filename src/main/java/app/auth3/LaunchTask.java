/*
 * Wraps one of three SuspendActionLambda variants in a no-argument callback. invoke hands the
 * stored scope, null, a new SuspendActionLambda over session and onDone, and 3 to cg.d0_2.v, then
 * returns cf.b0_2.a. classId chooses the variant number that is passed to the lambda.
 */
package app.auth3;

import app.nav.SuspendActionLambda;
import app.screen.AppContainer;
import kotlin.jvm.functions.Function0;

public final class LaunchTask implements Function0 {
    public final int classId;
    public final Function0 onDone;
    public final cg.b0_2 scope;
    public final AppContainer session;

    public LaunchTask(cg.b0_2 scope, AppContainer session, Function0 onDone, int classId) {
        this.classId = classId;
        this.scope = scope;
        this.session = session;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                cg.d0_2.v(this.scope, null, new SuspendActionLambda(this.session, this.onDone, null, 2), 3);
                return cf.b0_2.a;
            case 1:
                cg.d0_2.v(this.scope, null, new SuspendActionLambda(this.session, this.onDone, null, 3), 3);
                return cf.b0_2.a;
            // Any id other than 0 or 1 maps to variant 4, so classId 2 and classId 9 both give 4.
            default:
                cg.d0_2.v(this.scope, null, new SuspendActionLambda(this.session, this.onDone, null, 4), 3);
                return cf.b0_2.a;
        }
    }
}
