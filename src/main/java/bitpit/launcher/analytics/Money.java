package bitpit.launcher.analytics;

import app.db.FieldSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An amount of money in micros of its currency.
 */
public final class Money {
    public long amountMicros;
    public String currency;

    public static final class $serializer extends FieldSerializer<Money> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.analytics.Money", Money.class, new String[]{"amountMicros", "currency"}, LongSerializer.INSTANCE, StringSerializer.INSTANCE);
        }
    }
}
