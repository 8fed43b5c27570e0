/*
 * Builds twelve p1.d_2 values once, when the class loads, each from a fixed integer, false, and
 * either a DialogButtonContent entry or one of the shared PickerLambda instances. The field names
 * do not describe the content stored in them, so read the right-hand side to see what each field
 * holds.
 */
package app.data;

public abstract class PickerStyles {

    public static final p1.d_2 headerStyle;
    public static final p1.d_2 bodyStyle;
    public static final p1.d_2 footerStyle;
    public static final p1.d_2 labelStyle;
    public static final p1.d_2 dateStyle;
    public static final p1.d_2 timeStyle;
    public static final p1.d_2 dayStyle;
    public static final p1.d_2 monthStyle;
    public static final p1.d_2 yearStyle;
    public static final p1.d_2 hourStyle;
    public static final p1.d_2 minuteStyle;
    public static final p1.d_2 amPmStyle;

    static {
        // Reading these static entries forces DialogButtonContent and PickerLambda to initialize
        // before any field of this class is assigned.
        DialogButtonContent okButton = DialogButtonContent.OkButton;
        headerStyle = new p1.d_2(-1100705148, okButton, false);
        DialogButtonContent cancelButtonSmall = DialogButtonContent.CancelButtonSmall;
        bodyStyle = new p1.d_2(1351786434, cancelButtonSmall, false);
        DialogButtonContent okButtonAlt = DialogButtonContent.OkButtonAlt;
        footerStyle = new p1.d_2(-1317640134, okButtonAlt, false);
        DialogButtonContent cancelButtonFooter = DialogButtonContent.CancelButtonFooter;
        labelStyle = new p1.d_2(1884691960, cancelButtonFooter, false);
        // These wrap the same PickerLambda instances that other code can reach directly, so no new
        // lambda objects are created here.
        PickerLambda dateIcon = PickerLambda.dateIcon;
        dateStyle = new p1.d_2(-1635446729, dateIcon, false);
        PickerLambda timeIcon = PickerLambda.timeIcon;
        timeStyle = new p1.d_2(-1400292680, timeIcon, false);
        PickerLambda dateTimeIcon = PickerLambda.dateTimeIcon;
        dayStyle = new p1.d_2(-1097275606, dateTimeIcon, false);
        DialogButtonContent addTimeOutlinedButton = DialogButtonContent.AddTimeOutlinedButton;
        monthStyle = new p1.d_2(-1595955553, addTimeOutlinedButton, false);
        DialogButtonContent clearButton = DialogButtonContent.ClearButton;
        yearStyle = new p1.d_2(-598822407, clearButton, false);
        DialogButtonContent changeButton = DialogButtonContent.ChangeButton;
        hourStyle = new p1.d_2(-704544363, changeButton, false);
        DialogButtonContent removeButton = DialogButtonContent.RemoveButton;
        // minuteStyle must be set before the confirmStyle initializer below runs. Java runs static
        // initializers in textual order, so moving that initializer above this block would leave
        // confirmStyle null.
        minuteStyle = new p1.d_2(1667172503, removeButton, false);
        PickerLambda changeOrRemoveText = PickerLambda.changeOrRemoveText;
        amPmStyle = new p1.d_2(-1154823651, changeOrRemoveText, false);
    }

    /** The Remove button's label (minuteStyle), under the name the posting-time rows read it. */
    public static final p1.d_2 confirmStyle = minuteStyle;
}
