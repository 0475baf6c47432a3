/*
 * Checks the objects ProviderByIndex returns for each index: date and time formats, a configured
 * NetworkClient and its User-Agent string, reflected hidden SQLite methods, kotlinx serializers
 * and a serial descriptor. Each get builds a new provider, so a value taken from the environment,
 * such as the agent string, reflects the Build fields at the time of the call. assertRejects
 * accepts any RuntimeException as a parse failure, so it does not pin down the exception type.
 */
package app.db;

import static org.junit.Assert.*;

import android.os.Build;

import bitpit.launcher.analytics.Money;
import bitpit.launcher.backend.weather.model.WeatherCondition;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ProviderByIndexTest {
    private static Object get(int index) {
        return new ProviderByIndex(index).get();
    }

    /**
     * fail throws an AssertionError, which is not a RuntimeException, so the catch below never
     * swallows it.
     */
    private static void assertRejects(FieldsFormat format, String text) {
        try {
            format.parse(text);
            fail(text);
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void datesFormatAndParseWithAndWithoutDashes() {
        LocalDateFormat dashed = (LocalDateFormat) get(20);
        LocalDateFormat plain = (LocalDateFormat) get(21);
        LocalDate date = LocalDate.of(2024, 3, 7);
        assertEquals("2024-03-07", dashed.format(date));
        assertEquals("20240307", plain.format(date));
        assertEquals(date, dashed.parse("2024-03-07"));
        assertEquals(date, plain.parse("20240307"));
        // Each format accepts only its own shape, and a well-formed but impossible date such as 30
        // February is rejected too.
        assertRejects(dashed, "20240307");
        assertRejects(plain, "2024-03-07");
        assertRejects(dashed, "2024-02-30");
    }

    @Test
    public void timePrintsSecondsAndParsesEitherAlternative() {
        LocalTimeFormat format = (LocalTimeFormat) get(22);
        // Formatting always prints seconds, while parsing accepts times with or without them; a
        // trailing colon with no seconds is rejected.
        assertEquals("09:05:00", format.format(LocalTime.of(9, 5)));
        assertEquals(LocalTime.of(9, 5), format.parse("09:05"));
        assertEquals(LocalTime.of(23, 59, 30), format.parse("23:59:30"));
        assertRejects(format, "09:05:");
    }

    @Test
    public void networkClientHasTimeoutsInMillisAndAgentInterceptor() throws Exception {
        NetworkClient client = (NetworkClient) get(18);
        // Timeouts are held in milliseconds: 15 s to connect and 30 s to read.
        assertEquals(15000, client.connectTimeout);
        assertEquals(30000, client.readTimeout);
        // open applies both timeouts to the connection and sets User-Agent to the string from
        // index 28.
        HttpURLConnection connection = client.open("http://localhost/");
        assertEquals(15000, connection.getConnectTimeout());
        assertEquals(30000, connection.getReadTimeout());
        assertEquals(get(28), connection.getRequestProperty("User-Agent"));

        // Index -1 gives a holder whose client has no interceptors.
        NetworkClient plain = ((ClientHolder) get(-1)).client;
        assertTrue(plain.interceptors.isEmpty());
    }

    @Test
    public void agentStringWithAndWithoutManufacturer() {
        String prefix = "NL/" + LauncherVersion.VERSION_NAME + " SDK/" + Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        try {
            // Build.MANUFACTURER is static, so it is overwritten by reflection and restored in
            // finally to keep later tests unaffected.
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Acme");
            assertEquals(prefix + " MF/Acme", get(28));
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", null);
            // A null manufacturer appends " null", without the MF/ prefix.
            assertEquals(prefix + " null", get(28));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        }
    }

    @Test
    public void hiddenSqliteMethodsAreFound() {
        Method session = (Method) get(0);
        Method begin = (Method) get(1);
        assertEquals("getThreadSession", session.getName());
        // The begin method is declared on the class that getThreadSession returns, and it takes
        // four parameters.
        assertEquals(session.getReturnType(), begin.getDeclaringClass());
        assertEquals(4, begin.getParameterTypes().length);
    }

    @Test
    public void serializersEncodeAndDecode() {
        // A map of string to map of string to Money, where an empty Money encodes as {}.
        Map<String, Map<String, Money>> revenue = Collections.singletonMap("launch", Collections.singletonMap("play", new Money()));
        KSerializer mapSerializer = (KSerializer) get(17);
        String json = Json.Default.encodeToString(mapSerializer, revenue);
        assertEquals("{\"launch\":{\"play\":{}}}", json);
        Map<String, Map<String, Money>> back = (Map<String, Map<String, Money>>) Json.Default.decodeFromString(mapSerializer, json);
        assertTrue(back.get("launch").get("play") instanceof Money);

        KSerializer conditions = (KSerializer) get(7);
        // Index 7 decodes a JSON array into a list of WeatherCondition and encodes it back to the
        // same text.
        List<?> list = (List<?>) Json.Default.decodeFromString(conditions, "[{},{}]");
        assertTrue(list.get(1) instanceof WeatherCondition);
        assertEquals("[{},{}]", Json.Default.encodeToString(conditions, list));
    }

    @Test
    public void monthBasedDescriptorHasOneIntElement() {
        SerialDescriptor descriptor = (SerialDescriptor) get(25);
        assertEquals("kotlinx.datetime.MonthBased", descriptor.getSerialName());
        // The descriptor is a class with a single Int element, months, at index 0.
        assertSame(StructureKind.CLASS.INSTANCE, descriptor.getKind());
        assertEquals(1, descriptor.getElementsCount());
        assertEquals(0, descriptor.getElementIndex("months"));
        assertEquals("kotlin.Int", descriptor.getElementDescriptor(0).getSerialName());
    }
}
