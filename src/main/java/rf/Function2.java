package rf;

/** The readable name some decompiled files give kotlin.jvm.functions.Function2; it is {@link e_2}. */
public interface Function2 extends e_2 {
}
