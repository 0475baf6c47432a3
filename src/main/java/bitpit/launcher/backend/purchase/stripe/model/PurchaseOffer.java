/*
 * One shared serializer for PurchaseOffer, registered under the class's fully qualified name and
 * bound to PurchaseOffer.class.
 */
package bitpit.launcher.backend.purchase.stripe.model;

import app.db.FieldSerializer;

/**
 * A serializable model with no serialized fields.
 */
public final class PurchaseOffer {
    public static final class $serializer extends FieldSerializer<PurchaseOffer> {
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Private, so INSTANCE is the only serializer object of this type.
         */
        private $serializer() {
            super("bitpit.launcher.backend.purchase.stripe.model.PurchaseOffer", PurchaseOffer.class);
        }
    }
}
