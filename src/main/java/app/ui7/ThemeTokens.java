/*
 * Static table of p1.d_2 instances, each built from an int, a lambda from ComposableButtonLambdas,
 * ScreenContents or SettingsPageComposables, and false. Most fields wrap their own lambda, and the
 * last three are aliases that reuse existing instances instead of building new ones. The fields
 * are created once, in declaration order, when the class is first initialized.
 */
package app.ui7;

/**
 * It is abstract with only static members, so it cannot be instantiated itself, and code reads the
 * fields directly.
 */
public abstract class ThemeTokens {
    /**
     * Every constructor call here passes false as the third argument. The first int differs per
     * field and stays paired with its lambda, whatever the field is named.
     */
    public static final p1.d_2 MARK_ALL_READ_BUTTON = new p1.d_2(-1338207570, ComposableButtonLambdas.MarkAllReadButton, false);
    /**
     * SHOW_MORE_BUTTON is also reached as buttonContent, so both names give one shared instance.
     */
    public static final p1.d_2 SHOW_MORE_BUTTON = new p1.d_2(1726403553, ScreenContents.showMoreButton, false);
    public static final p1.d_2 OPEN_LINK_BUTTON = new p1.d_2(461969513, ScreenContents.openLinkButton, false);
    /**
     * The token purchase group, from BUY_BUTTON to MORE_TOKENS_ITEM, mixes button lambdas with a
     * section lambda and an item lambda from the same holder.
     */
    public static final p1.d_2 BUY_BUTTON = new p1.d_2(-545024395, ComposableButtonLambdas.BuyButton, false);
    public static final p1.d_2 GET_TOKENS_WHATSAPP_BUTTON = new p1.d_2(-2039781772, ComposableButtonLambdas.GetTokensWhatsAppButton, false);
    public static final p1.d_2 TOKEN_PURCHASE_SECTION = new p1.d_2(-1612542, ComposableButtonLambdas.TokenPurchaseSection, false);
    public static final p1.d_2 MORE_TOKENS_ITEM = new p1.d_2(1405936940, ComposableButtonLambdas.MoreTokensItem, false);
    public static final p1.d_2 REDEEM_CLAIM_CODE_BUTTON = new p1.d_2(486559857, ScreenContents.redeemClaimCodeButton, false);
    // PRIMARY_BUTTON to CONTINUE_BUTTON and DETAILS_BUTTON to BACK_BUTTON named blocks that the
    // holders don't have; they hold, in order, the holders' blocks that no other field holds.
    public static final p1.d_2 PRIMARY_BUTTON = new p1.d_2(1093615066, ComposableButtonLambdas.NewRecoveryCodesButton, false);
    public static final p1.d_2 SECONDARY_BUTTON = new p1.d_2(-1787250894, ComposableButtonLambdas.NewerButton, false);
    public static final p1.d_2 DETAILS_BUTTON = new p1.d_2(892107945, ScreenContents.turnOnButton, false);
    public static final p1.d_2 DISMISS_BUTTON = new p1.d_2(-513242215, ComposableButtonLambdas.AddPasskeyButton, false);
    public static final p1.d_2 LEARN_MORE_BUTTON = new p1.d_2(7058753, ScreenContents.unlinkButton, false);
    public static final p1.d_2 CONFIRM_BUTTON = new p1.d_2(-666572315, ComposableButtonLambdas.SignOutEverywhereButton, false);
    public static final p1.d_2 RETRY_BUTTON = new p1.d_2(-2125346247, ComposableButtonLambdas.RemoveButton, false);
    public static final p1.d_2 MANAGE_BUTTON = new p1.d_2(168131997, ScreenContents.resendVerificationButton, false);
    public static final p1.d_2 VIEW_ALL_BUTTON = new p1.d_2(980994598, ScreenContents.olderButton, false);
    public static final p1.d_2 EDIT_BUTTON = new p1.d_2(-156609836, ComposableButtonLambdas.EditProfileButton, false);
    public static final p1.d_2 SAVE_BUTTON = new p1.d_2(1069291795, ComposableButtonLambdas.EndButton, false);
    public static final p1.d_2 CONTINUE_BUTTON = new p1.d_2(-64542841, ComposableButtonLambdas.NoTokenHistoryItem, false);
    public static final p1.d_2 BACK_BUTTON = new p1.d_2(317742642, ScreenContents.turnOffButton, false);
    /**
     * The three account-link fields below wrap the lambdas of the same names in
     * ComposableButtonLambdas.
     */
    public static final p1.d_2 UNLINK_BUTTON = new p1.d_2(-1506218588, ComposableButtonLambdas.UnlinkButton, false);
    public static final p1.d_2 LINK_GOOGLE_BUTTON = new p1.d_2(-759744447, ComposableButtonLambdas.LinkGoogleButton, false);
    public static final p1.d_2 LINK_FACEBOOK_BUTTON = new p1.d_2(-816091994, ComposableButtonLambdas.LinkFacebookButton, false);
    /**
     * Of these account fields, DELETE_ACCOUNT_BUTTON and DATA_DELETION_BUTTON use ScreenContents,
     * while SIGN_OUT_BUTTON uses ComposableButtonLambdas.
     */
    public static final p1.d_2 DELETE_ACCOUNT_BUTTON = new p1.d_2(1532454592, ScreenContents.deleteAccountButton, false);
    public static final p1.d_2 DATA_DELETION_BUTTON = new p1.d_2(567444983, ScreenContents.dataDeletionButton, false);
    public static final p1.d_2 SIGN_OUT_BUTTON = new p1.d_2(-1038129722, ComposableButtonLambdas.SignOutButton, false);
    public static final p1.d_2 OK_BUTTON = new p1.d_2(16702987, ScreenContents.okButton, false);
    /**
     * Every field named as a LABEL takes its lambda from SettingsPageComposables, and no other
     * field does.
     */
    public static final p1.d_2 CONFIRM_IDENTITY_LABEL = new p1.d_2(1493805906, SettingsPageComposables.ConfirmIdentityLabel, false);
    public static final p1.d_2 GOOGLE_SIGN_IN_NOTICE_LABEL = new p1.d_2(-2077870957, SettingsPageComposables.GoogleSignInNoticeLabel, false);
    public static final p1.d_2 SAVED_CONFIRM_BUTTON = new p1.d_2(1224716210, ComposableButtonLambdas.SavedConfirmButton, false);
    public static final p1.d_2 RECOVERY_CODES_LABEL = new p1.d_2(445094859, SettingsPageComposables.RecoveryCodesLabel, false);
    /**
     * TURN_ON_BUTTON and the earlier DETAILS_BUTTON wrap different lambdas, one from each holder,
     * and CHANGE_BUTTON and CHANGE_TEXT_BUTTON below do the same.
     */
    public static final p1.d_2 TURN_ON_BUTTON = new p1.d_2(1395276734, ComposableButtonLambdas.TurnOnButton, false);
    /**
     * CANCEL_BUTTON and DIALOG_CANCEL_BUTTON are separate instances over separate lambdas, and
     * only the latter has an alias.
     */
    public static final p1.d_2 CANCEL_BUTTON = new p1.d_2(-1500736960, ComposableButtonLambdas.CancelButton, false);
    public static final p1.d_2 SET_UP_AUTHENTICATOR_LABEL = new p1.d_2(770602757, SettingsPageComposables.SetUpAuthenticatorLabel, false);
    public static final p1.d_2 OPEN_AUTHENTICATOR_BUTTON = new p1.d_2(274178809, ScreenContents.openAuthenticatorButton, false);
    public static final p1.d_2 CHANGE_BUTTON = new p1.d_2(-233009892, ComposableButtonLambdas.ChangeButton, false);
    public static final p1.d_2 CHANGE_TEXT_BUTTON = new p1.d_2(265546910, ScreenContents.changeButton, false);
    /**
     * APP_VERSION_ITEM, FALLBACK_SECTION_CARD and EMPTY_SECTION_CARD wrap non-button lambdas from
     * ComposableButtonLambdas, so that holder is not limited to buttons.
     */
    public static final p1.d_2 APP_VERSION_ITEM = new p1.d_2(-1933280154, ComposableButtonLambdas.AppVersionItem, false);
    public static final p1.d_2 CLOSE_BUTTON = new p1.d_2(-527270003, ComposableButtonLambdas.CloseButton, false);
    public static final p1.d_2 WEBSITE_LANGUAGE_LABEL = new p1.d_2(-2058742810, SettingsPageComposables.WebsiteLanguageLabel, false);
    public static final p1.d_2 NEW_REQUEST_BUTTON = new p1.d_2(-82152677, ComposableButtonLambdas.NewRequestButton, false);
    public static final p1.d_2 REPLY_BUTTON = new p1.d_2(1243555961, ComposableButtonLambdas.ReplyButton, false);
    public static final p1.d_2 SEND_BUTTON = new p1.d_2(-242024883, ComposableButtonLambdas.SendButton, false);
    public static final p1.d_2 DIALOG_CANCEL_BUTTON = new p1.d_2(-1964027569, ComposableButtonLambdas.DialogCancelButton, false);
    public static final p1.d_2 NEW_SUPPORT_REQUEST_LABEL = new p1.d_2(583290196, SettingsPageComposables.NewSupportRequestLabel, false);
    public static final p1.d_2 FALLBACK_SECTION_CARD = new p1.d_2(152188141, ComposableButtonLambdas.FallbackSectionCard, false);
    public static final p1.d_2 EMPTY_SECTION_CARD = new p1.d_2(-1401168731, ComposableButtonLambdas.EmptySectionCard, false);
    public static final p1.d_2 PHONE_SETTINGS_BUTTON = new p1.d_2(-1580820774, ComposableButtonLambdas.PhoneSettingsButton, false);
    /**
     * The aliases rely on declaration order: they sit after the fields they copy, and a qualified
     * reference placed above those fields would read null.
     */
    public static final p1.d_2 buttonContent = SHOW_MORE_BUTTON;
    /**
     * shape shares its instance with SEND_BUTTON, so identity checks treat the two as the same.
     */
    public static final p1.d_2 shape = SEND_BUTTON;
    // ChipStyle's name for the Cancel its TextButton shows (taken as the dialogs' Cancel).
    public static final p1.d_2 buttonIcon = DIALOG_CANCEL_BUTTON;
}
