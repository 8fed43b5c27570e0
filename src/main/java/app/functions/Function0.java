package app.functions;

/** The readable name ChipStyle gives kotlin.jvm.functions.Function0 (its button's click). */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
