/*
 * Keeps static final p1.d_2 instances for page cards, buttons and labels. Most wrap a content
 * field of PageActionButtons, and publishAttemptsLabel wraps
 * SettingsPageComposables.PublishAttemptsLabel. tertiaryToken, startIcon and endIcon are not
 * built; they alias earlier fields, so readers of an alias get the very same object.
 */
package app.ui7;

/**
 * Each constant pairs one fixed int with one piece of content and false, built once when the class
 * loads. Keep each int with its content when editing. primaryToken wraps emptySectionCard and
 * secondaryToken wraps emptySectionCard2.
 */
public abstract class ShapeTokens {
    public static final p1.d_2 primaryToken = new p1.d_2(148944429, PageActionButtons.emptySectionCard, false);
    public static final p1.d_2 secondaryToken = new p1.d_2(2002520484, PageActionButtons.emptySectionCard2, false);
    /**
     * An alias of secondaryToken, so == between the two is true; Java rejects a simple-name
     * reference to a static field declared later, so this line must stay below secondaryToken.
     */
    public static final p1.d_2 tertiaryToken = secondaryToken;
    /**
     * The numbered section cards continue here: statusCard, sectionCard and detailsCard take
     * emptySectionCard3 to emptySectionCard5.
     */
    public static final p1.d_2 statusCard = new p1.d_2(188727781, PageActionButtons.emptySectionCard3, false);
    public static final p1.d_2 sectionCard = new p1.d_2(-1625064922, PageActionButtons.emptySectionCard4, false);
    public static final p1.d_2 detailsCard = new p1.d_2(856109671, PageActionButtons.emptySectionCard5, false);
    public static final p1.d_2 scheduleCsvButton = new p1.d_2(558284434, PageActionButtons.scheduleCsv, false);
    public static final p1.d_2 historyCsvButton = new p1.d_2(-880833221, PageActionButtons.historyCsv, false);
    public static final p1.d_2 publishNowOutlinedButton = new p1.d_2(-1193132261, PageActionButtons.publishNowOutlined, false);
    public static final p1.d_2 retryOutlinedButton = new p1.d_2(1292876818, PageActionButtons.retryOutlined, false);
    public static final p1.d_2 clearButton = new p1.d_2(1081476619, PageActionButtons.clear, false);
    /**
     * Several actions have two constants over different content: editButtonAlt (edit2) and
     * editButton (edit), retryButtonAlt (retry2) and retryButton (retry), viewButtonAlt (view2)
     * and viewButton (view), and publishNowButton and publishNowOutlinedButton.
     */
    public static final p1.d_2 editButtonAlt = new p1.d_2(873018065, PageActionButtons.edit2, false);
    public static final p1.d_2 publishNowButton = new p1.d_2(-1232881862, PageActionButtons.publishNow, false);
    public static final p1.d_2 retryButtonAlt = new p1.d_2(1729286233, PageActionButtons.retry2, false);
    public static final p1.d_2 attemptsButton = new p1.d_2(396487032, PageActionButtons.attempts, false);
    public static final p1.d_2 viewButton = new p1.d_2(-1774267356, PageActionButtons.view, false);
    public static final p1.d_2 loadMoreButton = new p1.d_2(1786708508, PageActionButtons.loadMore, false);
    public static final p1.d_2 closeButton = new p1.d_2(-920916540, PageActionButtons.close, false);
    public static final p1.d_2 publishAttemptsLabel = new p1.d_2(-1490107299, SettingsPageComposables.PublishAttemptsLabel, false);
    public static final p1.d_2 listItem = new p1.d_2(2114170124, PageActionButtons.loadingItem, false);
    public static final p1.d_2 editButton = new p1.d_2(-988288158, PageActionButtons.edit, false);
    public static final p1.d_2 unscheduleButton = new p1.d_2(1867191769, PageActionButtons.unschedule, false);
    public static final p1.d_2 retryButton = new p1.d_2(1135641561, PageActionButtons.retry, false);
    public static final p1.d_2 viewButtonAlt = new p1.d_2(-566522449, PageActionButtons.view2, false);
    public static final p1.d_2 retryFailedPagesButton = new p1.d_2(-259554591, PageActionButtons.retryFailedPages, false);
    public static final p1.d_2 saveButton = new p1.d_2(-2008954340, PageActionButtons.save, false);
    public static final p1.d_2 cancelButton = new p1.d_2(880821278, PageActionButtons.cancel, false);
    // ChipStyle's names for the labels its TextButtons show (taken as Cancel and Close).
    public static final p1.d_2 startIcon = cancelButton;
    public static final p1.d_2 endIcon = closeButton;
}
