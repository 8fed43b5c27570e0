package app.auth3;

import composables.ButtonStyle;

/**
 * Shared instances built once at class load. What each one renders comes from its second argument,
 * not from the field name.
 */
public abstract class ComposableCache {
    public static final ButtonStyle usernameOrEmailLambda;
    public static final ButtonStyle passwordLambda;
    public static final ButtonStyle emailLambda;
    public static final ButtonStyle confirmPasswordLambda;
    public static final ButtonStyle passwordHintLambda;
    public static final ButtonStyle usernameOptionalLambda;
    public static final ButtonStyle firstNameLambda;
    public static final ButtonStyle lastNameLambda;
    public static final ButtonStyle usernameRuleLambda;

    static {
        LabelText labelText = LabelText.UsernameOrEmailLabel;
        usernameOrEmailLambda = new ButtonStyle(1409699378, labelText, false);
        LabelText labelText2 = LabelText.PasswordLabel;
        passwordLambda = new ButtonStyle(-1921825047, labelText2, false);
        TextButtonContent textButtonContent = TextButtonContent.cancelSecurityCheck;
        // emailLambda renders cancelSecurityCheck. From here on, each field wraps a
        // TextButtonContent rather than a LabelText.
        emailLambda = new ButtonStyle(-1887338585, textButtonContent, false);
        TextButtonContent textButtonContent2 = TextButtonContent.forgotPassword;
        confirmPasswordLambda = new ButtonStyle(1700929273, textButtonContent2, false);
        TextButtonContent textButtonContent3 = TextButtonContent.createAccount;
        passwordHintLambda = new ButtonStyle(-352976208, textButtonContent3, false);
        TextButtonContent textButtonContent4 = TextButtonContent.continueWithFacebook;
        usernameOptionalLambda = new ButtonStyle(1392562753, textButtonContent4, false);
        TextButtonContent textButtonContent5 = TextButtonContent.forgotUsername;
        firstNameLambda = new ButtonStyle(37925717, textButtonContent5, false);
        TextButtonContent textButtonContent6 = TextButtonContent.terms;
        lastNameLambda = new ButtonStyle(-1212999631, textButtonContent6, false);
        TextButtonContent textButtonContent7 = TextButtonContent.privacy;
        usernameRuleLambda = new ButtonStyle(668789288, textButtonContent7, false);
    }
}
