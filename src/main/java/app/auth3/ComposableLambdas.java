package app.auth3;

import composables.ButtonStyle;

/**
 * Built once at class load, so every use shares these three instances.
 */
public abstract class ComposableLambdas {
    public static final ButtonStyle newPasswordLambda;
    public static final ButtonStyle passwordLambda;
    public static final ButtonStyle repeatPasswordLambda;

    static {
        TextButtonContent textButtonContent = TextButtonContent.backToSignIn;
        // The second argument decides what is rendered. passwordLambda renders backToSignIn
        // content.
        passwordLambda = new ButtonStyle(-2126938101, textButtonContent, false);
        LabelText labelText = LabelText.NewPasswordLabel;
        newPasswordLambda = new ButtonStyle(1928680545, labelText, false);
        LabelText labelText2 = LabelText.RepeatPasswordLabel;
        repeatPasswordLambda = new ButtonStyle(-983783464, labelText2, false);
    }
}
