package app.db;

/**
 * What the app reports about the device.
 */
public abstract class DeviceInfo {
}
