/*
 * Holds four p1.d_2 values that are built once, when the class is loaded. Each one pairs a fixed
 * integer with one DialogButtonContent entry and the value false.
 */
package app.data;

public abstract class DateTimeStyles {
    public static final p1.d_2 dateStyle;
    public static final p1.d_2 timeStyle;
    public static final p1.d_2 titleStyle;
    public static final p1.d_2 actionStyle;

    static {
        // DialogButtonContent's static fields are read here, so that class is initialized before
        // any of these fields is assigned.
        DialogButtonContent lazyItemHeader = DialogButtonContent.LazyItemHeader;
        dateStyle = new p1.d_2(575329996, lazyItemHeader, false);
        DialogButtonContent lazySpacer = DialogButtonContent.LazySpacer;
        timeStyle = new p1.d_2(867362787, lazySpacer, false);
        DialogButtonContent cancelButton = DialogButtonContent.CancelButton;
        titleStyle = new p1.d_2(-1126487507, cancelButton, false);
        DialogButtonContent cancelButtonNoFill = DialogButtonContent.CancelButtonNoFill;
        actionStyle = new p1.d_2(-1323667800, cancelButtonNoFill, false);
    }
}
