/*
 * Holds one CLIENT_TELEMETRY eb.c_2 value and a one-element array containing it.
 */
package app.telemetry;

public abstract class TelemetryFeatures {
    public static final eb.c_2 telemetryFeature = new eb.c_2("CLIENT_TELEMETRY", 1L);
    public static final eb.c_2[] telemetryFeatures = {telemetryFeature};
}
