/*
 * Validates the login form and, when it is complete, starts sign-in. invoke reads the username and
 * password state holders and finds the hosting Activity from the context. It then resets the error
 * and token state, raises the two loading flags, and hands the result of startAuth to cg.d0_2.v on
 * the stored scope. The same state holders, along with navigate, are passed into startAuth.
 */
package app.auth3;

import android.app.Activity;
import android.content.Context;

import app.platform.Spacer;
import app.screen.AppContainer;
import h1.c1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginAction implements Function0 {
    public final cg.b0_2 scope;
    public final AppContainer session;
    public final y1.i_2 view;
    public final c1_2 username;
    public final c1_2 password;
    public final c1_2 errorMessage;
    public final c1_2 token;
    public final c1_2 isLoading;
    public final c1_2 isBusy;
    public final Function1 navigate;
    public final Context context;

    public LoginAction(y1.i_2 view, Context context, AppContainer session, cg.b0_2 scope, c1_2 username, c1_2 password, c1_2 errorMessage, c1_2 token, c1_2 isLoading, c1_2 isBusy, Function1 navigate) {
        this.view = view;
        this.context = context;
        this.session = session;
        this.scope = scope;
        this.username = username;
        this.password = password;
        this.errorMessage = errorMessage;
        this.token = token;
        this.isLoading = isLoading;
        this.isBusy = isBusy;
        this.navigate = navigate;
    }

    @Override
    public final Object invoke() {
        ((y1.j_2) this.view).b(8, false, true);
        c1_2 usernameState = this.username;
        // Both checks must pass before sign-in starts: the username must not satisfy zf.l_2.O, and
        // the password must be non-empty. Failing either check falls through to the prompt below,
        // so any username with an empty password sets the error text.
        if (!zf.l_2.O((String) usernameState.getValue())) {
            c1_2 passwordState = this.password;
            String str = (String) passwordState.getValue();
            if (str.length() != 0) {
                Activity activity = Spacer.findActivity(this.context);
                // Without an Activity the action returns silently: no error is shown and no state
                // changes.
                if (activity == null) {
                    return cf.b0_2.a;
                }
                // Both states are cleared and both flags set before startAuth is built, so it
                // receives them already reset.
                this.errorMessage.setValue(null);
                this.token.setValue(null);
                Boolean active = Boolean.TRUE;
                this.isLoading.setValue(active);
                this.isBusy.setValue(active);
                cg.d0_2.v(this.scope, null, StartAuthLambdaKt.startAuth(this.session, activity, usernameState, passwordState, this.navigate, this.isLoading, this.isBusy, this.errorMessage, this.token), 3);
                return cf.b0_2.a;
            }
        }
        this.errorMessage.setValue("Enter your username (or email) and password.");
        return cf.b0_2.a;
    }
}
