/*
 * Keeps two static values, each pairing a fixed numeric key with either the skip label or
 * OnboardingPage2Kt.getOnboardingPage2().
 */
package app.auth3;

import p1.d_2;

public abstract class ColorTokens {
    public static final d_2 primaryStyle = new d_2(-1373349049, TextButtonContentKt.getSkipLabel(), false);
    public static final d_2 secondaryStyle = new d_2(1740306791, OnboardingPage2Kt.getOnboardingPage2(), false);
}
