package bitpit.launcher.backend.weather.model;

import app.db.FieldSerializer;
import app.db.ProviderByIndex;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;

/**
 * The weather of one hour.
 */
public final class HourlyWeatherDataPoint {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public long time;
    public double temperature;
    public java.util.List weather;

    public static final class $serializer extends FieldSerializer<HourlyWeatherDataPoint> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.backend.weather.model.HourlyWeatherDataPoint", HourlyWeatherDataPoint.class, new String[]{"time", "temperature", "weather"}, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) new ProviderByIndex(7).get());
        }
    }
}
