/*
 * Exposes one shared serializer: Companion.serializer returns the $serializer singleton, built
 * with this class and its qualified name.
 */
package app.db;

import kotlinx.serialization.KSerializer;

/**
 * A serializable model with no serialized fields.
 */
public final class ThemeVariant {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer extends FieldSerializer<ThemeVariant> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Private, so INSTANCE stays the only serializer for ThemeVariant.
         */
        private $serializer() {
            super("app.db.ThemeVariant", ThemeVariant.class);
        }
    }
}
