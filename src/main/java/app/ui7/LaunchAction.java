/*
 * Gives the snack controller's sendOnce a SchedulePreviewCall built from the container, three
 * lists and the form's state holders, paired with a completion object that receives extraState.
 * Both branches build the call from the same fields, and only its trailing int and the kind of
 * completion object differ. Mode 0 selects the first form and every other mode the second. invoke
 * returns cf.b0_2.a in both cases.
 */
package app.ui7;

import app.data.SnackController;
import app.screen.AppContainer;

public final class LaunchAction implements rf.a_2 {
    public final int mode;
    public final SnackController snackController;
    public final AppContainer appContainer;

    /**
     * fileList1 to fileList3 are only forwarded to SchedulePreviewCall; this class never reads
     * them itself.
     */
    public final r1.q_2 fileList1;
    public final r1.q_2 fileList2;
    public final r1.q_2 fileList3;

    public final h1.c1_2 dateRangeState;
    public final h1.c1_2 timeSlotState;
    public final h1.c1_2 repeatRuleState;

    public final h1.c1_2 titleState;
    public final h1.c1_2 captionState;
    public final h1.c1_2 messageState;
    public final h1.c1_2 linkState;
    public final h1.c1_2 mediaState;
    public final h1.c1_2 tagsState;
    public final h1.c1_2 hourState;

    /**
     * stateHolder is the one field of type h1.h1_2; every other holder is an h1.c1_2.
     */
    public final h1.h1_2 stateHolder;
    public final h1.c1_2 zoneState;
    public final h1.c1_2 pageState;
    public final h1.c1_2 flagState;
    /**
     * extraState is never given to SchedulePreviewCall; it reaches only the completion object
     * passed alongside it.
     */
    public final h1.c1_2 extraState;

    /**
     * Arguments are positional and most share the type h1.c1_2, so swapping two of them compiles
     * without error and wires the wrong state; the last int becomes mode.
     */
    public LaunchAction(
            SnackController snackController,
            AppContainer appContainer,
            r1.q_2 fileList1,
            r1.q_2 fileList2,
            r1.q_2 fileList3,
            h1.c1_2 dateRangeState,
            h1.c1_2 timeSlotState,
            h1.c1_2 repeatRuleState,
            h1.c1_2 titleState,
            h1.c1_2 captionState,
            h1.c1_2 messageState,
            h1.c1_2 linkState,
            h1.c1_2 mediaState,
            h1.c1_2 tagsState,
            h1.c1_2 hourState,
            h1.h1_2 stateHolder,
            h1.c1_2 zoneState,
            h1.c1_2 pageState,
            h1.c1_2 flagState,
            h1.c1_2 extraState,
            int mode
    ) {
        this.mode = mode;
        this.snackController = snackController;
        this.appContainer = appContainer;
        this.fileList1 = fileList1;
        this.fileList2 = fileList2;
        this.fileList3 = fileList3;
        this.dateRangeState = dateRangeState;
        this.timeSlotState = timeSlotState;
        this.repeatRuleState = repeatRuleState;
        this.titleState = titleState;
        this.captionState = captionState;
        this.messageState = messageState;
        this.linkState = linkState;
        this.mediaState = mediaState;
        this.tagsState = tagsState;
        this.hourState = hourState;
        this.stateHolder = stateHolder;
        this.zoneState = zoneState;
        this.pageState = pageState;
        this.flagState = flagState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The final 0 here, against 1 in the default branch, is the only difference
                // between the two calls built; the null before it is the same in both.
                SchedulePreviewCall schedulePreviewCall = new SchedulePreviewCall(
                        appContainer,
                        fileList1,
                        fileList2,
                        fileList3,
                        dateRangeState,
                        timeSlotState,
                        repeatRuleState,
                        titleState,
                        captionState,
                        messageState,
                        linkState,
                        mediaState,
                        tagsState,
                        hourState,
                        stateHolder,
                        zoneState,
                        pageState,
                        flagState,
                        null,
                        0
                );

                // StateSetter receives extraState and 27; in the other branch extraState goes to
                // v.r1_2 together with 20 and the container instead.
                StateSetter stateSetter = new StateSetter(extraState, 27);
                // The null first argument means no message string is passed, as in DialogAction's
                // modes 3 and above.
                snackController.sendOnce(null, schedulePreviewCall, stateSetter);
                break;

            default:
                // Any mode other than 0 lands here.
                AppContainer appContainer = this.appContainer;

                SchedulePreviewCall schedulePreviewCall2 = new SchedulePreviewCall(
                        appContainer,
                        fileList1,
                        fileList2,
                        fileList3,
                        dateRangeState,
                        timeSlotState,
                        repeatRuleState,
                        titleState,
                        captionState,
                        messageState,
                        linkState,
                        mediaState,
                        tagsState,
                        hourState,
                        stateHolder,
                        zoneState,
                        pageState,
                        flagState,
                        null,
                        1
                );

                v.r1_2 uiActionLambda = new v.r1_2(20, appContainer, extraState);
                snackController.sendOnce(null, schedulePreviewCall2, uiActionLambda);
                break;
        }

        return cf.b0_2.a;
    }
}
