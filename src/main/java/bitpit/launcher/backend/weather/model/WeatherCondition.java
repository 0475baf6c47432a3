package bitpit.launcher.backend.weather.model;

import app.db.FieldSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A weather condition.
 */
public final class WeatherCondition {
    public int id;
    public String description;

    public static final class $serializer extends FieldSerializer<WeatherCondition> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.backend.weather.model.WeatherCondition", WeatherCondition.class, new String[]{"id", "description"}, IntSerializer.INSTANCE, StringSerializer.INSTANCE);
        }
    }
}
