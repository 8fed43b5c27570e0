package app.ui;

import app.ui7.ActionButtonContent4;

import kotlin.jvm.functions.Function3;

/** The two buttons of a Page item in ScreenSectionContent (upload to it, or bulk schedule). */
public final class PageLabels {
    /** "Upload" */
    public static final Function3 primaryLabel = ActionButtonContent4.Companion.getUploadButton();
    /** "Bulk Schedule" */
    public static final Function3 secondaryLabel = ActionButtonContent4.Companion.getBulkScheduleButton();

    private PageLabels() {
    }
}
