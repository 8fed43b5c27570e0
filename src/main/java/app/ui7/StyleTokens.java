/*
 * Holds a set of static d_2 constants, each pairing a fixed integer with a content member from
 * ScreenContents or SettingsPageComposables. They are built together in the static initializer the
 * first time the class is initialised. The class is abstract and declares only these static
 * fields, so it serves solely as a holder for them.
 */
package app.ui7;

import p1.d_2;

public abstract class StyleTokens {
    /**
     * Every field is final and assigned once in the static block, so reading any one of them runs
     * the initializer that builds all of them; headlineStyle, for example, wraps
     * ScreenContents.changeTextButton.
     */
    public static final d_2 headlineStyle;

    public static final d_2 bodyStyle;

    public static final d_2 captionStyle;

    public static final d_2 labelStyle;

    public static final d_2 tertiaryStyle;

    public static final d_2 titleStyle;

    public static final d_2 subtitleStyle;

    public static final d_2 overlineStyle;

    public static final d_2 buttonStyle;

    public static final d_2 codeStyle;

    public static final d_2 linkStyle;

    public static final d_2 errorStyle;

    public static final d_2 hintStyle;

    public static final d_2 emphasisStyle;

    public static final d_2 footnoteStyle;

    public static final d_2 menuStyle;

    public static final d_2 chipStyle;

    public static final d_2 tabStyle;

    public static final d_2 badgeStyle;

    public static final d_2 overlayStyle;
    static {
        headlineStyle = new d_2(1880752317, ScreenContents.changeTextButton, false);
        bodyStyle = new d_2(-1010345793, ScreenContents.privacyPolicyButton, false);
        captionStyle = new d_2(-308411200, ScreenContents.checkUpdatesButton, false);
        labelStyle = new d_2(1203285325, ScreenContents.closeButton, false);
        // Four entries take their content from SettingsPageComposables instead of ScreenContents:
        // tertiaryStyle, overlineStyle, buttonStyle and codeStyle.
        tertiaryStyle = new d_2(-981738778, SettingsPageComposables.AppLanguageLabel, false);
        titleStyle = new d_2(641590774, ScreenContents.continueButton, false);
        subtitleStyle = new d_2(-65005832, ScreenContents.notNowButton, false);
        overlineStyle = new d_2(1469982076, SettingsPageComposables.LocationIconContent, false);
        buttonStyle = new d_2(-1030799875, SettingsPageComposables.ApproximateLocationLabel, false);
        codeStyle = new d_2(763385470, SettingsPageComposables.LocationConsentContent, false);
        linkStyle = new d_2(-376045648, ScreenContents.aboutSection, false);
        errorStyle = new d_2(308315334, ScreenContents.blankItem, false);
        hintStyle = new d_2(857238264, ScreenContents.bulletListItems, false);
        emphasisStyle = new d_2(1398145678, ScreenContents.whatsNewTitleItem, false);
        new d_2(1649408705, ScreenContents.updateOnPlayButton, false);
        footnoteStyle = new d_2(737798264, ScreenContents.allowButton, false);
        menuStyle = new d_2(-1196408135, ScreenContents.installButton, false);
        chipStyle = new d_2(1164352762, ScreenContents.cancelDownloadButton, false);
        tabStyle = new d_2(-1694012218, ScreenContents.laterButton, false);
        badgeStyle = new d_2(-1829321553, ScreenContents.skipVersionButton, false);
        // The last entry wraps ScreenContents.unlockButton; any new constant needs its own field
        // and a line in this block.
        overlayStyle = new d_2(31980493, ScreenContents.unlockButton, false);
    }

}
