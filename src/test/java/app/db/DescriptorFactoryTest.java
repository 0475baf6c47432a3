/*
 * Checks the values that DescriptorFactory hands out for each integer selector. Most are kotlinx
 * serializers tested through Json.Default round trips; the rest are lists, an LruCache and a
 * Pattern. make builds a fresh factory for every selector, and serializer only casts its result,
 * so a selector that yields something else fails with a ClassCastException, not an assertion.
 */
package app.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.LruCache;

import bitpit.launcher.backend.purchase.stripe.model.PurchaseOffer;
import bitpit.launcher.themes.ThemeFont$Default;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescriptorFactoryTest {
    /**
     * A new DescriptorFactory is built on every call, so no state is shared between selectors or
     * between tests.
     */
    private static Object make(int selector) {
        return new DescriptorFactory(selector).createDescriptor();
    }

    private static KSerializer serializer(int selector) {
        return (KSerializer) make(selector);
    }

    @Test
    public void everySelectorGivesAValue() {
        // Covers the range -1 through 29; selector -5, used further down, lies outside it.
        for (int selector = -1; selector <= 29; selector++) {
            assertNotNull("selector " + selector, make(selector));
        }
    }

    @Test
    public void licenceTypesUseTheirSerialNamesAndMapToOffers() {
        KSerializer licence = serializer(11);
        // Selector 11 must return the very instance the enum's companion provides, not an equal
        // copy.
        assertSame(licence, ProLicenseType.Companion.serializer());
        // The enum encodes by its serial name, so YEARLY becomes the JSON string "yearly".
        assertEquals("\"yearly\"", Json.Default.encodeToString(licence, ProLicenseType.YEARLY));
        assertEquals(ProLicenseType.LIFETIME, Json.Default.decodeFromString(serializer(10), "\"lifetime\""));

        // A LinkedHashMap keeps insertion order, so the encoded text is predictable; the enum key
        // becomes its serial name and an empty offer encodes as {}.
        Map offers = new LinkedHashMap();
        offers.put(ProLicenseType.LIFETIME, new PurchaseOffer());
        KSerializer byLicence = serializer(9);
        String json = Json.Default.encodeToString(byLicence, offers);
        assertEquals("{\"lifetime\":{}}", json);
        // Decoding turns the "lifetime" key back into the enum constant, so the lookup by LIFETIME
        // finds the offer.
        Map back = (Map) Json.Default.decodeFromString(byLicence, json);
        assertTrue(back.get(ProLicenseType.LIFETIME) instanceof PurchaseOffer);
    }

    @Test
    public void unknownSerialNameFailsToDecode() {
        try {
            // "monthly" is not a serial name of the enum, so decoding must throw; kotlinx's
            // SerializationException is an IllegalArgumentException, which is why that type is
            // caught.
            Json.Default.decodeFromString(serializer(10), "\"monthly\"");
            fail();
        } catch (IllegalArgumentException expected) {
            // kotlinx reports an unknown enum name
        }
    }

    @Test
    public void stringMapsAndObjectsRoundTrip() {
        Map referrer = new LinkedHashMap();
        referrer.put("utm_source", "store");
        assertEquals(referrer, Json.Default.decodeFromString(serializer(14), Json.Default.encodeToString(serializer(14), referrer)));
        // An object serializer writes no fields, and decoding returns the existing singleton, not
        // a new instance.
        assertEquals("{}", Json.Default.encodeToString(serializer(27), ThemeFont$Default.INSTANCE));
        assertSame(ThemeFont$Default.INSTANCE, Json.Default.decodeFromString(serializer(27), "{}"));
        assertEquals("neo", serializer(28).getDescriptor().getSerialName());
        assertEquals("bitpit.launcher.theming.HideFavoritesLabelsOverride", serializer(-5).getDescriptor().getSerialName());
    }

    @Test
    public void bundledServicesGiveOneBindingEach() {
        // Selector 18 yields a one-element list that rejects add.
        List bundled = (List) make(18);
        assertEquals(1, bundled.size());
        assertTrue(bundled.get(0) instanceof BundledService);
        try {
            bundled.add(new BundledService());
            fail();
        } catch (UnsupportedOperationException expected) {
            // read-only
        }
        List bindings = (List) make(12);
        assertEquals(1, bindings.size());
        // Selector 12 yields one binding; its value is a ProvidedValue whose get result must be an
        // instance of the bound type.
        NumberHolder holder = (NumberHolder) bindings.get(0);
        // the provided value is of the type it is bound to
        assertTrue(holder.type.isInstance(((ProvidedValue) holder.value).get()));
        // getJavaClass turns the Kotlin class held in holder.type into a Java Class so it can be
        // compared.
        assertEquals(BindingTarget.class, kotlin.jvm.JvmClassMappingKt.getJavaClass(holder.type));
        assertTrue(((List) make(13)).isEmpty());
    }

    @Test
    public void cacheAndSeparatorPattern() {
        LruCache cache = (LruCache) make(20);
        // After keys 0 to 64 are put, 64 entries remain, so the cache keeps at most 64 and evicts
        // the least recently used key, 0.
        for (int i = 0; i < 65; i++) {
            cache.put(i, i);
        }
        assertEquals(64, cache.size());
        assertEquals(null, cache.get(0));
        // The whole run of space, tab and space counts as one separator, so the split gives
        // exactly two parts with no empty strings.
        assertArrayEquals(new String[]{"a", "b"}, ((Pattern) make(22)).split("a \t b"));
    }
}
