/*
 * Holds ten static values, each pairing a fixed numeric key with a label and false. Seven labels
 * come from LabelText and three from TextButtonContentKt getters. The field names do not describe
 * the labels; for example, headerStyle wraps LabelText.FirstNameLabel and linkStyle wraps
 * LabelText.EmailLabel.
 */
package app.auth3;

import p1.d_2;

public abstract class ThemeTokens {
    public static final d_2 headerStyle = new d_2(664976146, LabelText.FirstNameLabel, false);
    public static final d_2 bodyStyle = new d_2(881331017, LabelText.LastNameLabel, false);
    public static final d_2 captionStyle = new d_2(396794158, LabelText.UsernameOptionalLabel, false);
    public static final d_2 titleStyle = new d_2(926799355, LabelText.UsernameRuleLabel, false);
    public static final d_2 linkStyle = new d_2(-5103195, LabelText.EmailLabel, false);
    public static final d_2 buttonStyle = new d_2(167310886, LabelText.PasswordHintLabel, false);
    public static final d_2 iconStyle = new d_2(339724967, LabelText.ConfirmPasswordLabel, false);
    public static final d_2 accentStyle = new d_2(-612027155, TextButtonContentKt.getReadTermsLabel(), false);
    public static final d_2 surfaceStyle = new d_2(-2077399388, TextButtonContentKt.getReadPrivacyPolicyLabel(), false);
    public static final d_2 borderStyle = new d_2(-1004662511, TextButtonContentKt.getAlreadyHaveAccountLabel(), false);
}
