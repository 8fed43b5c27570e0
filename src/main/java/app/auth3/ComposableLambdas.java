/*
 * Creates three static d_2 values when the class initialises. passwordLambda wraps the
 * back-to-sign-in label, while newPasswordLambda and repeatPasswordLambda wrap the matching
 * LabelText singletons, each with its own fixed integer.
 */
package app.auth3;

import p1.d_2;

public abstract class ComposableLambdas {
    public static final d_2 newPasswordLambda;
    public static final d_2 passwordLambda;
    public static final d_2 repeatPasswordLambda;

    static {
        Object textButtonContent = TextButtonContentKt.getBackToSignInLabel();
        passwordLambda = new d_2(-2126938101, textButtonContent, false);
        LabelText labelText = LabelText.NewPasswordLabel;
        newPasswordLambda = new d_2(1928680545, labelText, false);
        LabelText labelText2 = LabelText.RepeatPasswordLabel;
        repeatPasswordLambda = new d_2(-983783464, labelText2, false);
    }
}
