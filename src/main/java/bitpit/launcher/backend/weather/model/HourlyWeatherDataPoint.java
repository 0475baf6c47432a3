/*
 * Pairs a Companion, whose private constructor leaves the static field as its only instance, with
 * a single serializer registered under the class's fully qualified name.
 */
package bitpit.launcher.backend.weather.model;

import app.db.FieldSerializer;

/**
 * The weather of one hour.
 */
public final class HourlyWeatherDataPoint {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class $serializer extends FieldSerializer<HourlyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.backend.weather.model.HourlyWeatherDataPoint", HourlyWeatherDataPoint.class);
        }
    }
}
