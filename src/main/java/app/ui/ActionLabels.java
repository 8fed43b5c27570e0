package app.ui;

import app.ui7.ActionButtonContent;

import kotlin.jvm.functions.Function3;

/** The action buttons' labels of ScreenSectionContent's rows, as ActionButtonContent keeps them. */
public final class ActionLabels {
    /** "Select all" */
    public static final Function3 selectLabel = ActionButtonContent.selectAllButton;
    /** "Delete", for the selected posts */
    public static final Function3 selectedLabel = ActionButtonContent.deleteButton;
    /** "Open in browser", under the guide's error */
    public static final Function3 contextLabel = ActionButtonContent.openInBrowserButton;
    /** "View on Facebook", for a published post's link */
    public static final Function3 openLinkLabel = ActionButtonContent.viewOnFacebookTextButton;

    private ActionLabels() {
    }
}
