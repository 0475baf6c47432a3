/*
 * A single serializer INSTANCE for WeatherCondition, named by the fully qualified class name and
 * bound to WeatherCondition.class.
 */
package bitpit.launcher.backend.weather.model;

import app.db.FieldSerializer;

/**
 * A weather condition.
 */
public final class WeatherCondition {
    public static final class $serializer extends FieldSerializer<WeatherCondition> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.backend.weather.model.WeatherCondition", WeatherCondition.class);
        }
    }
}
