package bitpit.launcher.backend.weather.model;

import app.db.FieldSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;

/**
 * The weather of one day.
 */
public final class DailyWeatherDataPoint {
    public long time;
    public double min;
    public double max;

    public static final class $serializer extends FieldSerializer<DailyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.backend.weather.model.DailyWeatherDataPoint", DailyWeatherDataPoint.class, new String[]{"time", "min", "max"}, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE);
        }
    }
}
