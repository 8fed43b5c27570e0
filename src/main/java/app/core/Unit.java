package app.core;

/** The readable name ChipContent gives kotlin.Unit: {@link #INSTANCE} is Unit. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
