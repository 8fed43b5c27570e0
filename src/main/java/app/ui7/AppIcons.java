/*
 * Holds a fixed table of shared d_2 values, one per public static field, each created once when
 * the class is initialised and never reassigned. The static block pairs each field with its own
 * int literal and a content object from ActionButtonLambda, ActionButtonContent4 or
 * SettingsPageComposables, and always passes false as the third argument. Callers read the fields
 * directly, since the abstract class has nothing to call. Two fields, actionIcon and
 * navigationIcon, get no instance of their own and instead point at objects already built for
 * other fields.
 */
package app.ui7;

import p1.d_2;

public abstract class AppIcons {
    public static final d_2 refreshFromFacebookButton;
    public static final d_2 saveTextButton;
    public static final d_2 cancelEditButton;
    public static final d_2 groupScheduleLabel;
    public static final d_2 cancelButton;
    /**
     * Built last in the static block, from ActionButtonContent4.emptyStateItem.
     */
    public static final d_2 emptyStateItem;
    public static final d_2 noPostsMessage;
    public static final d_2 viewOnFacebookButton;
    public static final d_2 newRuleButton;
    public static final d_2 testCommentButton;
    public static final d_2 logsButton;
    public static final d_2 noRulesMessage;
    public static final d_2 editButton;
    public static final d_2 deleteButton;
    /**
     * A separate instance from saveTextButton, built from its own ActionButtonLambda value and key
     * rather than aliasing it, so the two are not ==.
     */
    public static final d_2 saveTextButtonCopy;
    public static final d_2 cancelTextButton;
    public static final d_2 retryButton;
    public static final d_2 replyManuallyButton;
    public static final d_2 openButton;
    public static final d_2 olderButton;
    public static final d_2 newGroupButton;
    public static final d_2 addSuggestedGroupsButton;
    public static final d_2 timesButton;
    public static final d_2 runNowButton;
    public static final d_2 retryFailedOutlinedButton;
    public static final d_2 runHistoryButton;
    public static final d_2 deleteGroupButton;
    public static final d_2 removeGroupButton;
    public static final d_2 addPagesButton;
    public static final d_2 removeRuleButton;
    public static final d_2 addVideosFromLibraryButton;
    // ChipStyle's names for the Cancels its TextButtons show (taken as the two that are not the edit's).
    public static final d_2 actionIcon;
    /**
     * Holds the same reference as cancelTextButton, so comparing the two with == gives true.
     */
    public static final d_2 navigationIcon;

    static {
        // Assignment order here differs from declaration order above. That only matters for the
        // two aliases at the bottom, which must run after the fields they copy.
        ActionButtonLambda obj = ActionButtonLambda.refreshFromFacebookButton;
        // Every entry passes false as the third argument, and no two entries in this class share
        // an int key.
        refreshFromFacebookButton = new d_2(27045259, obj, false);
        ActionButtonLambda obj2 = ActionButtonLambda.noPostsMessage;
        noPostsMessage = new d_2(1835084644, obj2, false);
        ActionButtonLambda obj3 = ActionButtonLambda.viewOnFacebookButton;
        viewOnFacebookButton = new d_2(434319148, obj3, false);
        // ActionButtonContent4 values are held as Object while the others keep their own type, and
        // all of them go into the same constructor slot.
        Object obj4 = ActionButtonContent4.newRuleButton;
        newRuleButton = new d_2(-254451664, obj4, false);
        ActionButtonLambda obj5 = ActionButtonLambda.testCommentButton;
        testCommentButton = new d_2(415938482, obj5, false);
        Object obj6 = ActionButtonContent4.logsButton;
        logsButton = new d_2(-624389379, obj6, false);
        ActionButtonLambda obj7 = ActionButtonLambda.noRulesMessage;
        noRulesMessage = new d_2(355153207, obj7, false);
        ActionButtonLambda obj8 = ActionButtonLambda.editButton;
        editButton = new d_2(1813944340, obj8, false);
        Object obj9 = ActionButtonContent4.deleteButton;
        deleteButton = new d_2(-880830965, obj9, false);
        ActionButtonLambda obj10 = ActionButtonLambda.saveTextButtonCopy;
        saveTextButtonCopy = new d_2(290178374, obj10, false);
        ActionButtonLambda obj11 = ActionButtonLambda.cancelTextButton;
        cancelTextButton = new d_2(359826248, obj11, false);
        Object obj12 = ActionButtonContent4.retryButton;
        retryButton = new d_2(-539867304, obj12, false);
        ActionButtonLambda obj13 = ActionButtonLambda.replyManuallyButton;
        replyManuallyButton = new d_2(1453222543, obj13, false);
        Object obj14 = ActionButtonContent4.openButton;
        openButton = new d_2(-983195075, obj14, false);
        Object obj15 = ActionButtonContent4.olderButton;
        olderButton = new d_2(1049157933, obj15, false);
        Object obj16 = ActionButtonContent4.newGroupButton;
        newGroupButton = new d_2(-440630568, obj16, false);
        ActionButtonLambda obj17 = ActionButtonLambda.addSuggestedGroupsButton;
        addSuggestedGroupsButton = new d_2(1330436763, obj17, false);
        ActionButtonLambda obj18 = ActionButtonLambda.timesButton;
        timesButton = new d_2(709346131, obj18, false);
        Object obj19 = ActionButtonContent4.runNowButton;
        runNowButton = new d_2(-1333058856, obj19, false);
        ActionButtonLambda obj20 = ActionButtonLambda.retryFailedOutlinedButton;
        retryFailedOutlinedButton = new d_2(656699073, obj20, false);
        Object obj21 = ActionButtonContent4.runHistoryButton;
        runHistoryButton = new d_2(-326460783, obj21, false);
        ActionButtonLambda obj22 = ActionButtonLambda.deleteGroupButton;
        deleteGroupButton = new d_2(771755066, obj22, false);
        Object obj23 = ActionButtonContent4.removeGroupButton;
        removeGroupButton = new d_2(-480632804, obj23, false);
        ActionButtonLambda obj24 = ActionButtonLambda.addPagesButton;
        addPagesButton = new d_2(1660886659, obj24, false);
        Object obj25 = ActionButtonContent4.removeRuleButton;
        removeRuleButton = new d_2(-216935779, obj25, false);
        ActionButtonLambda obj26 = ActionButtonLambda.addVideosFromLibraryButton;
        addVideosFromLibraryButton = new d_2(1924583684, obj26, false);
        ActionButtonLambda obj27 = ActionButtonLambda.saveTextButton;
        saveTextButton = new d_2(1234216800, obj27, false);
        Object obj28 = ActionButtonContent4.cancelEditButton;
        cancelEditButton = new d_2(-846366878, obj28, false);
        // The only entry here whose content comes from SettingsPageComposables instead of
        // ActionButtonLambda or ActionButtonContent4.
        SettingsPageComposables obj29 = SettingsPageComposables.GroupScheduleLabel;
        groupScheduleLabel = new d_2(-269423641, obj29, false);
        Object obj30 = ActionButtonContent4.cancelButton;
        cancelButton = new d_2(-440561766, obj30, false);
        Object obj31 = ActionButtonContent4.emptyStateItem;
        emptyStateItem = new d_2(-1802027612, obj31, false);
        // Reading cancelButton or cancelTextButton before they are assigned above would not
        // compile, because a blank static final must be definitely assigned before use, so these
        // two lines have to stay last.
        actionIcon = cancelButton;
        navigationIcon = cancelTextButton;
    }
}
