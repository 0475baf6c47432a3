/*
 * Supplies one serializer instance for the minute data point, registered under its fully qualified
 * class name; the private constructor prevents any other.
 */
package bitpit.launcher.backend.weather.model;

import app.db.FieldSerializer;

/**
 * The precipitation of one minute.
 */
public final class MinutelyWeatherDataPoint {
    public static final class $serializer extends FieldSerializer<MinutelyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.backend.weather.model.MinutelyWeatherDataPoint", MinutelyWeatherDataPoint.class);
        }
    }
}
