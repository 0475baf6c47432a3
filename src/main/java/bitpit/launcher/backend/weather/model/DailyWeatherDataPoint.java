/*
 * Supplies the daily data point's serializer as a single INSTANCE, named by the class's fully
 * qualified name and tied to its class object.
 */
package bitpit.launcher.backend.weather.model;

import app.db.FieldSerializer;

/**
 * The weather of one day.
 */
public final class DailyWeatherDataPoint {
    public static final class $serializer extends FieldSerializer<DailyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.backend.weather.model.DailyWeatherDataPoint", DailyWeatherDataPoint.class);
        }
    }
}
