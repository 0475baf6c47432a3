/*
 * Maps every add method onto one JSONObject put keyed by the field's name, so a repeated key
 * overwrites the earlier value.
 */
package app.db;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's encoder context: puts each field into a JSON object, in the order given.
 */
public final class JsonEncoderContext implements EncoderContext {
    public final JSONObject json = new JSONObject();

    @Override
    public void add(FieldKey key, Object value) throws IOException {
        // Null becomes JSONObject.NULL because putting a plain null removes the key instead of
        // storing it.
        put(key, value == null ? JSONObject.NULL : value);
    }

    @Override
    public void addInt(FieldKey key, int value) throws IOException {
        put(key, value);
    }

    @Override
    public void addLong(FieldKey key, long value) throws IOException {
        put(key, value);
    }

    @Override
    public void addBoolean(FieldKey key, boolean value) throws IOException {
        put(key, value);
    }

    private void put(FieldKey key, Object value) throws IOException {
        try {
            json.put(key.name, value);
        } catch (JSONException e) {
            // A JSONException, for example from a non-finite number, is wrapped to fit the
            // interface's IOException.
            throw new IOException(e);
        }
    }
}
