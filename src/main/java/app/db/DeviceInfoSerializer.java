/*
 * Writes a DeviceInfoData record into an EncoderContext as nine named fields, each through the add
 * method that matches its type. Field names come from static FieldKey constants that every call
 * shares. The fields are written in a fixed order: arch, model, cores, ram, diskSpace, simulator,
 * state, manufacturer, modelClass.
 */
package app.db;

import java.io.IOException;

public final class DeviceInfoSerializer implements FieldEncoder {
    public static final DeviceInfoSerializer INSTANCE = new DeviceInfoSerializer();
    public static final FieldKey archKey = FieldKey.of("arch");
    public static final FieldKey modelKey = FieldKey.of("model");
    public static final FieldKey coresKey = FieldKey.of("cores");
    public static final FieldKey ramKey = FieldKey.of("ram");
    public static final FieldKey diskSpaceKey = FieldKey.of("diskSpace");
    public static final FieldKey simulatorKey = FieldKey.of("simulator");
    public static final FieldKey stateKey = FieldKey.of("state");
    public static final FieldKey manufacturerKey = FieldKey.of("manufacturer");
    public static final FieldKey modelClassKey = FieldKey.of("modelClass");

    /**
     * Both arguments are cast without checks, so any other types throw ClassCastException before
     * anything is written.
     */
    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        DeviceInfoData data = (DeviceInfoData) obj;
        EncoderContext context = (EncoderContext) encoderContext;
        // Numbers go through addInt or addLong to match the field's width; ram and diskSpace are
        // longs.
        context.addInt(archKey, data.arch);
        // Text fields (model, manufacturer, modelClass) go through the untyped add.
        context.add(modelKey, data.model);
        context.addInt(coresKey, data.cores);
        context.addLong(ramKey, data.ram);
        context.addLong(diskSpaceKey, data.diskSpace);
        context.addBoolean(simulatorKey, data.simulator);
        context.addInt(stateKey, data.state);
        context.add(manufacturerKey, data.manufacturer);
        context.add(modelClassKey, data.modelClass);
    }
}
