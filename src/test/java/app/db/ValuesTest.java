/*
 * Tests DeviceInfoSerializer's JSON output and the equality and parse results of
 * AlternativesParse. An AlternativesParse is a leading ParseTerm followed by a list of
 * alternatives, built here by the alternatives helper.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
    @Test
    public void deviceInfoWritesNineFieldsInOrder() throws Exception {
        JsonEncoderContext context = new JsonEncoderContext();
        // The constructor arguments follow the key order of the expected JSON. The null
        // manufacturer is written as null rather than left out, so all nine keys appear.
        DeviceInfoSerializer.INSTANCE.encode(new DeviceInfoData(2, "Pixel", 8, 4096L, 65536L, true, 1, null, "phone"), context);
        assertEquals("{\"arch\":2,\"model\":\"Pixel\",\"cores\":8,\"ram\":4096,\"diskSpace\":65536,"
                + "\"simulator\":true,\"state\":1,\"manufacturer\":null,\"modelClass\":\"phone\"}", context.json.toString());
    }

    /**
     * Builds the leading term and one ParseTerm per further string, kept in the order given.
     */
    private static AlternativesParse alternatives(String leading, String... others) {
        ArrayList<Alternative> list = new ArrayList<>();
        for (String other : others) {
            list.add(new ParseTerm(other));
        }
        return new AlternativesParse(new ParseTerm(leading), list);
    }

    @Test
    public void alternativesEqualOnlyInSameOrder() {
        AlternativesParse parse = alternatives("HH", ":mm", ":mm:ss");
        assertEquals(parse, alternatives("HH", ":mm", ":mm:ss"));
        assertEquals(parse.hashCode(), alternatives("HH", ":mm", ":mm:ss").hashCode());
        // Equality depends on both the alternatives' order and the leading term. A bare ParseTerm
        // with the same text is not equal either.
        assertNotEquals(parse, alternatives("HH", ":mm:ss", ":mm"));
        assertNotEquals(parse, alternatives("hh", ":mm", ":mm:ss"));
        assertNotEquals(parse, new ParseTerm("HH"));
    }

    @Test
    public void parseGivesLeadingThenAlternativesReadOnly() {
        AlternativesParse parse = alternatives("HH", ":mm", ":mm:ss");
        // The result has kind ALTERNATIVES, with one nested ParseResult per term, leading term
        // first. Each nested result holds its text as its first part.
        ParseResult result = parse.parse();
        assertEquals(ResultKind.ALTERNATIVES, result.kind);
        List<Object> firstParts = new ArrayList<>();
        for (Object part : result.parts) {
            firstParts.add(((ParseResult) part).parts.get(0));
        }
        assertEquals(Arrays.asList("HH", ":mm", ":mm:ss"), firstParts);
        // getLeading().terms is a set holding just the leading text.
        assertEquals(Collections.singleton("HH"), parse.getLeading().terms);
        try {
            // Adding to the built list must throw, so callers cannot alter a parse result.
            result.parts.add(null);
            fail();
        } catch (UnsupportedOperationException expected) {
            // built lists are read-only
        }
    }
}
