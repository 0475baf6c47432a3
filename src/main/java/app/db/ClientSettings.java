/*
 * Holds the package name of the service a client binds to.
 */
package app.db;

/**
 * Names the package whose service a client binds to.
 */
public final class ClientSettings {
    public final String servicePackage;

    public ClientSettings(String servicePackage) {
        this.servicePackage = servicePackage;
    }
}
