package bitpit.launcher.backend.purchase.stripe.model;

import app.db.ModelSerializer;

/**
 * A serializable model with no serialized fields.
 */
public final class PurchaseOffer {
    public static final class $serializer extends ModelSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.backend.purchase.stripe.model.PurchaseOffer", PurchaseOffer::new);
        }
    }
}
