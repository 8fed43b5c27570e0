/*
 * Builds nine shared d_2 values once, at class initialisation. Each pairs a fixed integer with
 * either a LabelText singleton or an object returned by a TextButtonContentKt getter, and passes
 * false as the third argument. Because they are static finals, every reader shares the same
 * instances, and the getters run the first time this class is touched.
 */
package app.auth3;

import p1.d_2;

public abstract class ComposableCache {
    public static final d_2 usernameOrEmailLambda;
    public static final d_2 passwordLambda;
    public static final d_2 emailLambda;
    public static final d_2 confirmPasswordLambda;
    public static final d_2 passwordHintLambda;
    public static final d_2 usernameOptionalLambda;
    public static final d_2 firstNameLambda;
    public static final d_2 lastNameLambda;
    public static final d_2 usernameRuleLambda;

    static {
        LabelText labelText = LabelText.UsernameOrEmailLabel;
        usernameOrEmailLambda = new d_2(1409699378, labelText, false);
        LabelText labelText2 = LabelText.PasswordLabel;
        passwordLambda = new d_2(-1921825047, labelText2, false);
        // From here on, each field holds a TextButtonContentKt label rather than a LabelText. For
        // example, emailLambda holds the cancel-security-check label and lastNameLambda holds the
        // terms label, so go by the getter, not the field name.
        Object textButtonContent = TextButtonContentKt.getCancelSecurityCheckLabel();
        emailLambda = new d_2(-1887338585, textButtonContent, false);
        Object textButtonContent2 = TextButtonContentKt.getForgotPasswordLabel();
        confirmPasswordLambda = new d_2(1700929273, textButtonContent2, false);
        Object textButtonContent3 = TextButtonContentKt.getCreateAccountLabel();
        passwordHintLambda = new d_2(-352976208, textButtonContent3, false);
        Object textButtonContent4 = TextButtonContentKt.getContinueWithFacebookLabel();
        usernameOptionalLambda = new d_2(1392562753, textButtonContent4, false);
        Object textButtonContent5 = TextButtonContentKt.getForgotUsernameLabel();
        firstNameLambda = new d_2(37925717, textButtonContent5, false);
        Object textButtonContent6 = TextButtonContentKt.getTermsLabel();
        lastNameLambda = new d_2(-1212999631, textButtonContent6, false);
        Object textButtonContent7 = TextButtonContentKt.getPrivacyLabel();
        usernameRuleLambda = new d_2(668789288, textButtonContent7, false);
    }
}
