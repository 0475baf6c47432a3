/*
 * Only a Companion, whose private constructor makes the static field its sole instance.
 */
package bitpit.launcher.backend.weather.model;

/**
 * A weather forecast.
 */
public final class WeatherForecast {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
