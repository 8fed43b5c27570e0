package app.ui7;

/**
 * Each constant pairs one fixed int with one piece of content and false, built once when the class
 * loads. Keep each int with its content when editing. primaryToken wraps contentCard and
 * secondaryToken wraps summaryCard.
 */
public abstract class ShapeTokens {
    public static final p1.d_2 primaryToken = new p1.d_2(148944429, PageActionButtons.contentCard, false);
    public static final p1.d_2 secondaryToken = new p1.d_2(2002520484, PageActionButtons.summaryCard, false);
    public static final p1.d_2 statusCard = new p1.d_2(188727781, PageActionButtons.statusCard, false);
    public static final p1.d_2 sectionCard = new p1.d_2(-1625064922, PageActionButtons.sectionCard, false);
    public static final p1.d_2 detailsCard = new p1.d_2(856109671, PageActionButtons.detailsCard, false);
    public static final p1.d_2 scheduleCsvButton = new p1.d_2(558284434, PageActionButtons.scheduleCsvButton, false);
    public static final p1.d_2 historyCsvButton = new p1.d_2(-880833221, PageActionButtons.historyCsvButton, false);
    public static final p1.d_2 publishNowOutlinedButton = new p1.d_2(-1193132261, PageActionButtons.publishNowOutlinedButton, false);
    public static final p1.d_2 retryOutlinedButton = new p1.d_2(1292876818, PageActionButtons.retryOutlinedButton, false);
    public static final p1.d_2 clearButton = new p1.d_2(1081476619, PageActionButtons.clearButton, false);
    public static final p1.d_2 editButtonAlt = new p1.d_2(873018065, PageActionButtons.editButtonAlt, false);
    public static final p1.d_2 publishNowButton = new p1.d_2(-1232881862, PageActionButtons.publishNowButton, false);
    public static final p1.d_2 retryButtonAlt = new p1.d_2(1729286233, PageActionButtons.retryButtonAlt, false);
    public static final p1.d_2 attemptsButton = new p1.d_2(396487032, PageActionButtons.attemptsButton, false);
    public static final p1.d_2 viewButton = new p1.d_2(-1774267356, PageActionButtons.viewButton, false);
    public static final p1.d_2 loadMoreButton = new p1.d_2(1786708508, PageActionButtons.loadMoreButton, false);
    public static final p1.d_2 closeButton = new p1.d_2(-920916540, PageActionButtons.closeButton, false);
    /**
     * This is the only constant here built from SettingsPageComposables; all the others use
     * PageActionButtons.
     */
    public static final p1.d_2 publishAttemptsLabel = new p1.d_2(-1490107299, SettingsPageComposables.PublishAttemptsLabel, false);
    public static final p1.d_2 listItem = new p1.d_2(2114170124, PageActionButtons.listItem, false);
    public static final p1.d_2 editButton = new p1.d_2(-988288158, PageActionButtons.editButton, false);
    public static final p1.d_2 unscheduleButton = new p1.d_2(1867191769, PageActionButtons.unscheduleButton, false);
    public static final p1.d_2 retryButton = new p1.d_2(1135641561, PageActionButtons.retryButton, false);
    public static final p1.d_2 viewButtonAlt = new p1.d_2(-566522449, PageActionButtons.viewButtonAlt, false);
    public static final p1.d_2 retryFailedPagesButton = new p1.d_2(-259554591, PageActionButtons.retryFailedPagesButton, false);
    public static final p1.d_2 saveButton = new p1.d_2(-2008954340, PageActionButtons.saveButton, false);
    public static final p1.d_2 cancelButton = new p1.d_2(880821278, PageActionButtons.cancelButton, false);
}
