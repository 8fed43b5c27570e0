package kotlin.jvm.internal;

/** Shrunk name of kotlin.jvm.internal.Ref.ObjectRef: [i] is its element. */
public final class x_2 {
    public Object i;
}
