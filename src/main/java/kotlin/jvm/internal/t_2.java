package kotlin.jvm.internal;

/** Shrunk name of kotlin.jvm.internal.Ref.IntRef: [i] is its element. */
public final class t_2 {
    public int i;
}
