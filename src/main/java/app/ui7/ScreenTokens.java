/*
 * Holds ten static p1.d_2 values that are built once in the static initializer. Each pairs a fixed
 * integer with a shared content instance from ActionButtonContent3 or PageActionButtons, and
 * passes false as the third argument. The fields are final, so each value is set when the class is
 * first initialized and never reassigned.
 */
package app.ui7;

public abstract class ScreenTokens {
    public static final p1.d_2 buttonKey;
    public static final p1.d_2 cardKey;
    public static final p1.d_2 dialogKey;
    public static final p1.d_2 gridKey;
    public static final p1.d_2 listKey;
    public static final p1.d_2 menuKey;
    public static final p1.d_2 rowKey;
    public static final p1.d_2 sliderKey;
    public static final p1.d_2 switchKey;
    public static final p1.d_2 tabKey;

    static {
        // Each key is tied to the content passed here rather than to its field name. For example,
        // sliderKey pairs 527397765 with ActionButtonContent3.postAgainButton.
        ActionButtonContent3 actionButtonContent3 = ActionButtonContent3.postAgainButton;
        sliderKey = new p1.d_2(527397765, actionButtonContent3, false);
        ActionButtonContent3 actionButtonContent32 = ActionButtonContent3.retryButton;
        switchKey = new p1.d_2(1332994695, actionButtonContent32, false);
        ActionButtonContent3 actionButtonContent33 = ActionButtonContent3.cancelUploadButton;
        cardKey = new p1.d_2(1918661313, actionButtonContent33, false);
        ActionButtonContent3 actionButtonContent34 = ActionButtonContent3.scheduleMoreButton;
        dialogKey = new p1.d_2(1940387218, actionButtonContent34, false);
        PageActionButtons pageActionButtons = PageActionButtons.add;
        // tabKey and rowKey take their content from PageActionButtons. The other eight keys use
        // ActionButtonContent3 instances.
        tabKey = new p1.d_2(-172116151, pageActionButtons, false);
        ActionButtonContent3 actionButtonContent35 = ActionButtonContent3.clearButton;
        listKey = new p1.d_2(1150280168, actionButtonContent35, false);
        ActionButtonContent3 actionButtonContent36 = ActionButtonContent3.minusButton;
        gridKey = new p1.d_2(-927354113, actionButtonContent36, false);
        ActionButtonContent3 actionButtonContent37 = ActionButtonContent3.newPostButton;
        menuKey = new p1.d_2(-382987144, actionButtonContent37, false);
        ActionButtonContent3 actionButtonContent38 = ActionButtonContent3.openQueueButton;
        buttonKey = new p1.d_2(426118385, actionButtonContent38, false);
        PageActionButtons pageActionButtons1 = PageActionButtons.viewReel;
        // Every key gets false as the third constructor argument. A new key built with true would
        // differ from all ten here.
        rowKey = new p1.d_2(-102770328, pageActionButtons1, false);
    }
}
