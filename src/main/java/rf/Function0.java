package rf;

/** The readable name some decompiled files give kotlin.jvm.functions.Function0; it is {@link a_2}. */
public interface Function0 extends a_2 {
}
