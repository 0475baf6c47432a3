/*
 * An immutable record of device facts: architecture and state codes; model, manufacturer and model
 * class strings; core count; RAM and disk sizes; and a simulator flag. Every field is final and
 * set once by the constructor.
 */
package app.db;

/**
 * The device facts DeviceInfoSerializer writes.
 */
public final class DeviceInfoData extends DeviceInfo {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfoData(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }
}
