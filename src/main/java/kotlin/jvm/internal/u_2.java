package kotlin.jvm.internal;

/** Shrunk name of kotlin.jvm.internal.Ref.FloatRef: [i] is its element. */
public final class u_2 {
    public float i;
}
