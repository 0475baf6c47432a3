// Stand-in for com.google.android.gms.common.api.Status (Google Play services), which no open
// registry serves: a result code with its message.
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "Status(" + statusCode + ", " + statusMessage + ")";
    }
}
