package app.ui;

import app.ui7.ActionButtonContent4;

import kotlin.jvm.functions.Function3;

/** The section buttons' labels of ScreenSectionContent, as the label holders keep them. */
public final class SectionLabels {
    /** "Refresh followers", under the followers block. */
    public static final Function3 followersLabel = ActionButtonContent4.Companion.getRefreshFollowersButton();
    /** "Open queue", under the scheduled posts (it opens publish). */
    public static final Function3 scheduleLabel = ActionButtonContent4.Companion.getOpenQueueButton();

    private SectionLabels() {
    }
}
