package bitpit.launcher.backend.weather.model;

import app.db.FieldSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;

/**
 * The precipitation of one minute.
 */
public final class MinutelyWeatherDataPoint {
    public long time;
    public double precipitation;

    public static final class $serializer extends FieldSerializer<MinutelyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.backend.weather.model.MinutelyWeatherDataPoint", MinutelyWeatherDataPoint.class, new String[]{"time", "precipitation"}, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE);
        }
    }
}
