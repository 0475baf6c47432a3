/*
 * Checks the objects SerializerSupplier hands out by kind number. Kinds 0 and 1 are enum
 * serializers, 7 is a list serializer for usage launches, 11 to 16 are zone-offset formats, 17 is
 * the disk cache configuration, 18 is a URL matcher and 3 is the notification listener's
 * connection flag. A new supplier is built for each get. Kinds 17 and 3 give different results as
 * device state changes, so those values are worked out on each call.
 */
package app.db;

import static org.junit.Assert.*;

import android.os.StatFs;

import bitpit.launcher.backend.analytics.usage.model.UsageReport;
import bitpit.launcher.notification.NotificationListener;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class SerializerSupplierTest {
    private static Object get(int kind) {
        return new SerializerSupplier(kind).get();
    }

    @Test
    public void enumAndListSerializersUseSerialNames() {
        KSerializer modes = (KSerializer) get(0);
        // Enum constants use their serial names: DARK is written as "dark", and "rounded_square"
        // reads back as the same ROUNDED_SQUARE constant.
        assertEquals("\"dark\"", Json.Default.encodeToString(modes, TextThemeMode.DARK));
        assertSame(AdaptiveAnyconsShapeOverride.ROUNDED_SQUARE, Json.Default.decodeFromString((KSerializer) get(1), "\"rounded_square\""));
        // "[{}]" decodes to one Launch built from defaults. Encoding it gives "[{}]" back because
        // Json.Default leaves out fields that hold their defaults.
        List<?> launches = (List<?>) Json.Default.decodeFromString((KSerializer) get(7), "[{}]");
        assertTrue(launches.get(0) instanceof UsageReport.Launch);
        assertEquals("[{}]", Json.Default.encodeToString((KSerializer) get(7), launches));
    }

    @Test
    public void offsetFormatsPrintAndParse() {
        LazyModule iso = (LazyModule) get(11), basic = (LazyModule) get(12), fourDigits = (LazyModule) get(13);
        ZoneOffset india = ZoneOffset.ofHoursMinutes(5, 30);
        // Kind 11 writes ±HH:MM and prints UTC as Z. It reads z in either case and also accepts
        // seconds, as in -03:00:15.
        assertEquals("+05:30", iso.format(india));
        assertEquals("Z", iso.format(ZoneOffset.UTC));
        assertEquals(ZoneOffset.UTC, iso.parse("z"));
        assertEquals(ZoneOffset.ofHoursMinutesSeconds(-3, 0, -15), iso.parse("-03:00:15"));
        // Kind 12 uses the compact ±HHMM form both ways. Kind 13 does too, but prints UTC as +0000
        // instead of Z.
        assertEquals("+0530", basic.format(india));
        assertEquals(india, basic.parse("+0530"));
        assertEquals("+0000", fourDigits.format(ZoneOffset.UTC));
        assertEquals(ZoneOffset.ofHoursMinutes(-1, -30), fourDigits.parse("-0130"));

        // The plain formatters: 14 parses a lower-case z as UTC, 15 prints seconds when present
        // and prints UTC as Z, and 16 prints UTC as +0000.
        assertEquals(ZoneOffset.UTC, ZoneOffset.from(((DateTimeFormatter) get(14)).parse("z")));
        assertEquals("+053015", ((DateTimeFormatter) get(15)).format(ZoneOffset.ofHoursMinutesSeconds(5, 30, 15)));
        assertEquals("Z", ((DateTimeFormatter) get(15)).format(ZoneOffset.UTC));
        assertEquals("+0000", ((DateTimeFormatter) get(16)).format(ZoneOffset.UTC));
    }

    @Test
    public void diskCacheIsTwoPercentWithinBounds() {
        String dir = ImageRequests.cacheRoot.child("coil3_disk_cache").toFile().getAbsolutePath();
        // registerStats takes total, free and available blocks. Free and available are zero here,
        // so the size follows total space. With Robolectric's 4096-byte blocks, 2% of 16,000,000
        // blocks is about 1.3 GB, which is cut to the 262144000 upper bound.
        ShadowStatFs.registerStats(dir, 16_000_000, 0, 0);
        assertEquals(262144000L, ((DiskCacheConfig) get(17)).maxSize);
        // 2% of 64,000 blocks is 5,242,880 bytes, which is below the floor, so 10485760 is used.
        ShadowStatFs.registerStats(dir, 64_000, 0, 0);
        assertEquals(10485760L, ((DiskCacheConfig) get(17)).maxSize);
        // 2% of 1,000,000 blocks (81,920,000 bytes) lies between the bounds and is used as is.
        ShadowStatFs.registerStats(dir, 1_000_000, 0, 0);
        assertEquals((long) (0.02 * 1_000_000 * new StatFs(dir).getBlockSizeLong()), ((DiskCacheConfig) get(17)).maxSize);
    }

    @Test
    public void urlMatcherAndListenerState() {
        UrlMatcher urls = (UrlMatcher) get(18);
        assertTrue(urls.matches("https://example.com/a?b=1"));
        assertFalse(urls.matches("not a url"));

        // Kind 3 turns true only after onListenerConnected. Creating the service is not enough,
        // and destroying it turns it false again.
        assertEquals(false, get(3));
        ServiceController<NotificationListener> service = Robolectric.buildService(NotificationListener.class).create();
        assertEquals(false, get(3));
        service.get().onListenerConnected();
        assertEquals(true, get(3));
        service.destroy();
        assertEquals(false, get(3));
    }
}
