package app.window;

/**
 * androidx.activity's Cancellable, which the library keeps internal to Kotlin callers; Java can
 * name it.
 */
public interface Cancellable extends androidx.activity.Cancellable {
    @Override
    void cancel();
}
