/*
 * Holds one static d_2, built at class initialisation from the sign-out label content and a fixed
 * integer.
 */
package app.auth3;

import p1.d_2;

public abstract class ComposableLambdaHolder {
    public static final d_2 passwordHintLambda;

    static {
        Object textButtonContent = TextButtonContentKt.getSignOutLabel();
        passwordHintLambda = new d_2(1654273514, textButtonContent, false);
    }
}
