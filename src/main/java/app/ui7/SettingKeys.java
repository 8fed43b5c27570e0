/*
 * Holds static p1.d_2 instances. Each is built from a fixed integer, a member of
 * SettingsPageComposables, ReelsActionLabels or ActionButtonContent, and false. They are created
 * once, when SettingKeys is first initialized, and every reader shares them. The last three fields
 * create nothing new and only alias existing instances.
 */
package app.ui7;

/**
 * Abstract and with only static fields, so it cannot be instantiated directly and is used only
 * through its fields.
 */
public abstract class SettingKeys {
    /**
     * Four fields take their member from SettingsPageComposables (searchPagesLabel,
     * postingTimesLabel, resumePublishingLabel, reelLabel), three from ActionButtonContent
     * (shuffleQueueButton, verifyButton, closeButton), and the other 29 from ReelsActionLabels;
     * all 36 pass false.
     */
    public static final p1.d_2 searchPagesLabel = new p1.d_2(-1274982872, SettingsPageComposables.SearchPagesLabel, false);
    public static final p1.d_2 enableForPostingButton = new p1.d_2(-1694145746, ReelsActionLabels.EnableForPostingButton, false);
    public static final p1.d_2 disableButton = new p1.d_2(-1360202377, ReelsActionLabels.DisableButton, false);
    public static final p1.d_2 openButton = new p1.d_2(697354179, ReelsActionLabels.OpenButton, false);
    public static final p1.d_2 resumeAutoPausedButton = new p1.d_2(-1633678216, ReelsActionLabels.ResumeAutoPausedButton, false);
    public static final p1.d_2 resumePublishingButton = new p1.d_2(2011294689, ReelsActionLabels.ResumePublishingButton, false);
    public static final p1.d_2 pausePageButton = new p1.d_2(1494298115, ReelsActionLabels.PausePageButton, false);
    public static final p1.d_2 editPostingTimesButton = new p1.d_2(1709391464, ReelsActionLabels.EditPostingTimesButton, false);
    public static final p1.d_2 shuffleQueueButton = new p1.d_2(864262786, ActionButtonContent.shuffleQueueButton, false);
    public static final p1.d_2 uploadVideosButton = new p1.d_2(749371185, ReelsActionLabels.UploadVideosButton, false);
    public static final p1.d_2 bulkScheduleButton = new p1.d_2(-1858610449, ReelsActionLabels.BulkScheduleButton, false);
    public static final p1.d_2 saveTimesButton = new p1.d_2(-17482164, ReelsActionLabels.SaveTimesButton, false);
    /**
     * Aliased below as primaryIcon, so the two names refer to one object.
     */
    public static final p1.d_2 cancelButton = new p1.d_2(-173462706, ReelsActionLabels.CancelButton, false);
    public static final p1.d_2 postingTimesLabel = new p1.d_2(1916512339, SettingsPageComposables.PostingTimesLabel, false);
    public static final p1.d_2 minusButton = new p1.d_2(1315289579, ReelsActionLabels.MinusButton, false);
    public static final p1.d_2 plusButton = new p1.d_2(1425388898, ReelsActionLabels.PlusButton, false);
    public static final p1.d_2 resumeButton = new p1.d_2(1377711551, ReelsActionLabels.ResumeButton, false);
    /**
     * Aliased below as secondaryIcon.
     */
    public static final p1.d_2 defaultCancelButton = new p1.d_2(837282045, ReelsActionLabels.DefaultCancelButton, false);
    public static final p1.d_2 resumePublishingLabel = new p1.d_2(1201999000, SettingsPageComposables.ResumePublishingLabel, false);
    public static final p1.d_2 saveAlertLevelButton = new p1.d_2(1454948361, ReelsActionLabels.SaveAlertLevelButton, false);
    public static final p1.d_2 useButton = new p1.d_2(-951291284, ReelsActionLabels.UseButton, false);
    public static final p1.d_2 verifyButton = new p1.d_2(977869429, ActionButtonContent.verifyButton, false);
    public static final p1.d_2 bulkDeleteAllButton = new p1.d_2(1110512207, ReelsActionLabels.BulkDeleteAllButton, false);
    public static final p1.d_2 recentReelsHeader = new p1.d_2(-837829154, ReelsActionLabels.RecentReelsHeader, false);
    public static final p1.d_2 noReelsMessage = new p1.d_2(-1073496064, ReelsActionLabels.NoReelsMessage, false);
    public static final p1.d_2 viewOnFacebookButton = new p1.d_2(-12256193, ReelsActionLabels.ViewOnFacebookButton, false);
    /**
     * Aliased below as tertiaryIcon.
     */
    public static final p1.d_2 closeButton = new p1.d_2(953978546, ActionButtonContent.closeButton, false);
    public static final p1.d_2 reelLabel = new p1.d_2(-1616033845, SettingsPageComposables.ReelLabel, false);
    public static final p1.d_2 saveCaptionButton = new p1.d_2(1263584989, ReelsActionLabels.SaveCaptionButton, false);
    public static final p1.d_2 deleteReelButton = new p1.d_2(-1551141626, ReelsActionLabels.DeleteReelButton, false);
    public static final p1.d_2 commentsHeader = new p1.d_2(1007374300, ReelsActionLabels.CommentsHeader, false);
    public static final p1.d_2 emptyStatePlaceholder = new p1.d_2(-1577606662, ReelsActionLabels.EmptyStatePlaceholder, false);
    public static final p1.d_2 deleteButton = new p1.d_2(1364683651, ReelsActionLabels.DeleteButton, false);
    public static final p1.d_2 replyButton = new p1.d_2(-1805946219, ReelsActionLabels.ReplyButton, false);
    public static final p1.d_2 previewButton = new p1.d_2(1889160412, ReelsActionLabels.PreviewButton, false);
    public static final p1.d_2 previewRemovalButton = new p1.d_2(-260389980, ReelsActionLabels.PreviewRemovalButton, false);
    // ChipStyle's names for the labels its TextButtons show (taken as the two Cancels and Close).
    public static final p1.d_2 primaryIcon = cancelButton;
    /**
     * These aliases must stay below the fields they copy, since Java rejects a static initializer
     * that reads a later field by its simple name; each alias holds the same object as its source,
     * not a copy.
     */
    public static final p1.d_2 secondaryIcon = defaultCancelButton;
    public static final p1.d_2 tertiaryIcon = closeButton;
}
