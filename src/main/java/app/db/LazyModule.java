/*
 * Splits a ZoneOffset into sign, hours, minutes and seconds fields, and builds it back from them.
 */
package app.db;

import java.time.ZoneOffset;

/**
 * A UTC offset format.
 */
public final class LazyModule extends FieldsFormat<ZoneOffset> {
    public LazyModule(ModuleGroup structure) {
        super(structure);
    }

    @Override
    protected int[] fieldsOf(ZoneOffset offset) {
        int seconds = offset.getTotalSeconds();
        int abs = Math.abs(seconds);
        int[] fields = new int[FormatField.COUNT];
        fields[FormatField.NEGATIVE] = seconds < 0 ? 1 : 0;
        fields[FormatField.OFFSET_HOURS] = abs / 3600;
        // Example: -5400 s gives NEGATIVE 1 and abs 5400, so hours 1, minutes 30 and seconds 0.
        fields[FormatField.OFFSET_MINUTES] = abs / 60 % 60;
        fields[FormatField.OFFSET_SECONDS] = abs % 60;
        return fields;
    }

    @Override
    protected ZoneOffset valueOf(int[] fields) {
        // The sign goes on every component because ZoneOffset requires them all to share one sign;
        // -1, -30, 0 gives -01:30.
        int sign = fields[FormatField.NEGATIVE] != 0 ? -1 : 1;
        return ZoneOffset.ofHoursMinutesSeconds(sign * fields[FormatField.OFFSET_HOURS], sign * fields[FormatField.OFFSET_MINUTES], sign * fields[FormatField.OFFSET_SECONDS]);
    }
}
