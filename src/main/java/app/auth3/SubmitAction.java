/*
 * Bundles three unrelated submit actions behind one no-argument callback. Each constructor fixes
 * classId at 0, 1 or 2 and stores its arguments in loosely typed Object fields, which invoke casts
 * back according to classId. Variant 0 resets form state, marks saving and hands a StartFlowLambda
 * to cg.d0_2.v. Variants 1 and 2 go through SnackController.sendOnce with a work object and a
 * result handler. Field names do not match their contents; in variant 0, payload holds the
 * coroutine scope and scope holds a state holder.
 */
package app.auth3;

import android.app.Activity;
import android.content.Context;

import app.upload.ApiCallCoroutine;
import app.compose.DispatchLambda;
import app.ui7.AutoReplyScreens;
import app.ui7.ResultMessageHandler;
import app.ui7.ScheduleNicheCall;
import app.platform.Spacer;
import app.screen.AppContainer;
import app.data.ActionGate;
import app.data.SnackController;
import h1.c1_2;
import h1.h1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAction implements Function0 {
    public final int classId;
    public final Object flag;
    public final Object onError;
    public final Object onResult;
    public final Object owner;
    public final Object payload;
    public final Object saving;
    public final AppContainer session;
    public final c1_2 state;
    public final Object scope;

    /**
     * Sets classId 0. owner must be a Context and payload a cg.b0_2, which case 0 casts them back
     * to.
     */
    public SubmitAction(Context owner, cg.b0_2 payload, c1_2 state, c1_2 flag, c1_2 saving, AppContainer session, Function1 onResult, c1_2 scope, c1_2 onError) {
        this.classId = 0;
        this.owner = owner;
        this.payload = payload;
        this.state = state;
        this.flag = flag;
        this.saving = saving;
        this.session = session;
        this.onResult = onResult;
        this.scope = scope;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        // Every field is read into a local before the switch. Each constructor stores exactly the
        // types that its own case casts to, and classId is final and set only by those
        // constructors, so the casts match.
        int classId = this.classId;
        c1_2 state = this.state;
        kotlin.Unit unit = cf.b0_2.a;
        Object onResult = this.onResult;
        Object onError = this.onError;
        Object saving = this.saving;
        Object flag = this.flag;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (classId) {
            case 0:
                Context context = (Context) owner;
                cg.b0_2 coroutineScope = (cg.b0_2) payload;
                c1_2 flagState = (c1_2) flag;
                c1_2 savingState = (c1_2) saving;
                Function1 resultCallback = (Function1) onResult;
                c1_2 errorState = (c1_2) onError;
                Activity activity = Spacer.findActivity(context);
                // No Activity means nothing is reset or started.
                if (activity == null) {
                    return unit;
                }
                // The state and flag are cleared and saving set to TRUE before StartFlowLambda is
                // built, so it receives them already updated.
                c1_2 currentState = this.state;
                currentState.setValue(null);
                flagState.setValue(null);
                savingState.setValue(Boolean.TRUE);
                cg.d0_2.v(coroutineScope, null, new StartFlowLambda(this.session, activity, resultCallback, savingState, (c1_2) this.scope, currentState, errorState, flagState, null), 3);
                return unit;
            case 1:
                // The value is unused; the read only makes sure AutoReplyScreens is initialised.
                Object sentinel = AutoReplyScreens.SENTINEL;
                // state is set to FALSE before sendOnce, which gets no message text and a
                // ResultMessageHandler over the same SnackController with onResult and 12.
                state.setValue(Boolean.FALSE);
                ((SnackController) owner).sendOnce(null, new ScheduleNicheCall(this.session, (String) payload, (r1.q_2) onError, (c1_2) flag, (c1_2) saving, (c1_2) this.scope, null), new ResultMessageHandler((SnackController) owner, (ActionGate) onResult, 12));
                return unit;
            default:
                ((SnackController) owner).sendOnce("Posting times saved", new ApiCallCoroutine(this.session, (String) payload, (r1.q_2) flag, (r1.q_2) saving, (h1_2) this.scope, null, 6), new DispatchLambda((Function0) onError, (Function0) onResult, state, 19));
                return unit;
        }
    }

    public SubmitAction(c1_2 state, c1_2 flag, c1_2 saving, c1_2 scope, AppContainer session, String payload, r1.q_2 onError, ActionGate onResult, SnackController owner) {
        this.classId = 1;
        this.owner = owner;
        this.state = state;
        this.session = session;
        this.payload = payload;
        this.onError = onError;
        this.flag = flag;
        this.saving = saving;
        this.scope = scope;
        this.onResult = onResult;
    }

    public SubmitAction(c1_2 state, h1_2 scope, AppContainer session, String payload, r1.q_2 flag, r1.q_2 saving, Function0 onError, Function0 onResult, SnackController owner) {
        this.classId = 2;
        this.owner = owner;
        this.session = session;
        this.payload = payload;
        this.flag = flag;
        this.saving = saving;
        this.scope = scope;
        this.onError = onError;
        this.onResult = onResult;
        this.state = state;
    }
}
