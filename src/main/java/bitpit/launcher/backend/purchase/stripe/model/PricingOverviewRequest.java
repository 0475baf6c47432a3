/*
 * Exposes a single static Companion, built once at class load; the request class itself carries no
 * fields.
 */
package bitpit.launcher.backend.purchase.stripe.model;

/**
 * A serializable model that the factories reach only through its Companion.
 */
public final class PricingOverviewRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
