/*
 * Holds one prebuilt p1.d_2 per piece of UI content, each made when the class is initialized from
 * a fixed int, a content value read from SettingsPageComposables, ActionButtonContent or
 * PageActionButtons, and false. Every field is static final, so all readers get the same instance.
 * The class is abstract, so it cannot be instantiated directly, and reading any field initializes
 * it, which reads every listed content field in declaration order.
 */
package app.ui7;

public abstract class ColorTokens {
    /**
     * Only the first two fields take content from SettingsPageComposables; every later field reads
     * ActionButtonContent, except pageDeleteButton and pageOpenInBrowserButton, which read
     * PageActionButtons.
     */
    public static final p1.d_2 primaryToken = new p1.d_2(-1290321057, SettingsPageComposables.PreviousMonthIcon, false);
    public static final p1.d_2 secondaryToken = new p1.d_2(-1822426296, SettingsPageComposables.NextMonthIcon, false);
    /**
     * Each int travels with the content on its own line; when moving or renaming a field, move the
     * int and the content together so their pairing stays as declared.
     */
    public static final p1.d_2 noPostsOnDayNotice = new p1.d_2(1480446958, ActionButtonContent.noPostsOnDayNotice, false);
    public static final p1.d_2 retryButton = new p1.d_2(308016405, ActionButtonContent.retryButton, false);
    public static final p1.d_2 publishNowButton = new p1.d_2(119715916, ActionButtonContent.publishNowButton, false);
    public static final p1.d_2 openQueueButton = new p1.d_2(-111190176, ActionButtonContent.openQueueButton, false);
    public static final p1.d_2 noPublishingAttemptsNotice = new p1.d_2(-534522255, ActionButtonContent.noPublishingAttemptsNotice, false);
    public static final p1.d_2 retryFailedButton = new p1.d_2(140327636, ActionButtonContent.retryFailedButton, false);
    public static final p1.d_2 emptyFilterNotice = new p1.d_2(-1956062940, ActionButtonContent.emptyFilterNotice, false);
    /**
     * This field, the next one and the view button declared before loadMoreButton wrap three
     * different ActionButtonContent values, so one cannot stand in for another.
     */
    public static final p1.d_2 viewOnFacebookTextButton = new p1.d_2(-2027743810, ActionButtonContent.viewOnFacebookTextButton, false);
    public static final p1.d_2 viewOnFacebookLink = new p1.d_2(-459045560, ActionButtonContent.viewOnFacebookLink, false);
    public static final p1.d_2 newerButton = new p1.d_2(-734874003, ActionButtonContent.newerButton, false);
    public static final p1.d_2 olderButton = new p1.d_2(-458052124, ActionButtonContent.olderButton, false);
    /**
     * The daily and content CSV save buttons wrap separate content values, so each export keeps
     * its own constant.
     */
    public static final p1.d_2 saveDailyCsvButton = new p1.d_2(-1469120848, ActionButtonContent.saveDailyCsvButton, false);
    public static final p1.d_2 saveContentCsvButton = new p1.d_2(-1054479335, ActionButtonContent.saveContentCsvButton, false);
    public static final p1.d_2 shareButton = new p1.d_2(2043657349, ActionButtonContent.shareButton, false);
    public static final p1.d_2 postsOnPageNotice = new p1.d_2(-1684168268, ActionButtonContent.postsOnPageNotice, false);
    public static final p1.d_2 selectAllButton = new p1.d_2(-148397924, ActionButtonContent.selectAllButton, false);
    public static final p1.d_2 deleteButton = new p1.d_2(2103295777, ActionButtonContent.deleteButton, false);
    public static final p1.d_2 viewOnFacebookButton = new p1.d_2(-1139325703, ActionButtonContent.viewOnFacebookButton, false);
    public static final p1.d_2 loadMoreButton = new p1.d_2(1961711910, ActionButtonContent.loadMoreButton, false);
    /**
     * This wraps PageActionButtons.delete. The plain deleteButton above wraps
     * ActionButtonContent.deleteButton, so the two fields are not interchangeable.
     */
    public static final p1.d_2 pageDeleteButton = new p1.d_2(704272320, PageActionButtons.delete, false);
    public static final p1.d_2 cancelButton = new p1.d_2(1566105922, ActionButtonContent.cancelButton, false);
    public static final p1.d_2 previewButton = new p1.d_2(235172017, ActionButtonContent.previewButton, false);
    /**
     * Like pageDeleteButton, this wraps PageActionButtons, while openInBrowserButton two lines
     * down wraps ActionButtonContent.openInBrowserButton; the two are distinct objects with
     * distinct content.
     */
    public static final p1.d_2 pageOpenInBrowserButton = new p1.d_2(732074616, PageActionButtons.openInBrowser, false);
    public static final p1.d_2 emptyStateNotice = new p1.d_2(1617699724, ActionButtonContent.emptyStateNotice, false);
    public static final p1.d_2 openInBrowserButton = new p1.d_2(1652108782, ActionButtonContent.openInBrowserButton, false);
    public static final p1.d_2 loadingUserGuideNotice = new p1.d_2(-1441797286, ActionButtonContent.loadingUserGuideNotice, false);
    public static final p1.d_2 readDataDeletionPageButton = new p1.d_2(-704143054, ActionButtonContent.readDataDeletionPageButton, false);
    public static final p1.d_2 deletionRequestNotice = new p1.d_2(-1274591980, ActionButtonContent.deletionRequestNotice, false);
    public static final p1.d_2 sendDeletionRequestButton = new p1.d_2(1554157891, ActionButtonContent.sendDeletionRequestButton, false);
}
