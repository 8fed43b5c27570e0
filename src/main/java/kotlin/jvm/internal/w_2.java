package kotlin.jvm.internal;

/** Shrunk name of kotlin.jvm.internal.Ref.LongRef: [i] is its element. */
public final class w_2 {
    public long i;
}
