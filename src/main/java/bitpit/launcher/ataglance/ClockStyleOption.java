/*
 * Companion.serializer hands out the single $serializer, which passes ClockStyleOption's qualified
 * name and class to FieldSerializer.
 */
package bitpit.launcher.ataglance;

import app.db.FieldSerializer;

import kotlinx.serialization.KSerializer;

/**
 * A serializable model with no serialized fields.
 */
public final class ClockStyleOption {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldSerializer<ClockStyleOption> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Private, so every caller of serializer() gets the same INSTANCE.
         */
        private $serializer() {
            super("bitpit.launcher.ataglance.ClockStyleOption", ClockStyleOption.class);
        }
    }
}
