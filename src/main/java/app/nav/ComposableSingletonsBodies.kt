package app.nav

/*
 * The bodies app/nav/ComposableSingletons.java reads, under the holder names it reads them by:
 * MediaFile's are DialogButtonContent's instances (its Function3 bodies), UploadRequest's
 * ScreenContent's (its Function2 bodies). Each group's kinds follow its lambdas' keys sorted as
 * text (R8 orders the merged classes by name, and the Compose compiler names them by key); read so,
 * the lambdas' numbers follow the shell's source: the "While you were away" dialog (1 to 3), What's new (4 to 6),
 * Sign out (7 to 9), the drawer's sign-out item (10, 11), the top bar's menu and back icons (12, 13)
 * and its notifications icon (14).
 */

object MediaFile {
    @JvmField val lambda1Body = DialogButtonContent.openNotifications
    @JvmField val lambda2Body = DialogButtonContent.later
    @JvmField val lambda4Body = DialogButtonContent.gotIt
    @JvmField val lambda7Body = DialogButtonContent.signOut
    @JvmField val lambda8Body = DialogButtonContent.cancel
    @JvmField val lambda14Body = DialogButtonContent.notifications
}

object UploadRequest {
    @JvmField val lambda3Body = ScreenContent.whileYouWereAway
    @JvmField val lambda5Body = ScreenContent.whatsNewTitle
    @JvmField val lambda6Body = ScreenContent.whatsNewList
    @JvmField val lambda9Body = ScreenContent.signOutTitle
    @JvmField val lambda10Body = ScreenContent.signOut
    @JvmField val lambda11Body = ScreenContent.logoutIcon
    @JvmField val lambda12Body = ScreenContent.menuIcon
    @JvmField val lambda13Body = ScreenContent.backIcon
}
