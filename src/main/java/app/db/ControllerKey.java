/*
 * Holds a MediaController, a uid and a ControllerToken in final fields, with equality and hashing
 * over all three values.
 */
package app.db;

import android.media.session.MediaController;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerKey {

    public final MediaController controller;
    public final int uid;
    public final ControllerToken token;

    public ControllerKey(
            MediaController controller,
            int uid,
            ControllerToken token) {
        this.controller = controller;
        this.uid = uid;
        this.token = token;
        if (!Intrinsics.areEqual(controller.getPackageName(), controller.getPackageName())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ControllerKey)) return false;
        ControllerKey other = (ControllerKey) o;
        // Fields are checked in order controller, uid, token, and the first mismatch returns
        // false.
        return !Intrinsics.areEqual(controller, other.controller) ? false :
                uid != other.uid ? false :
                        Intrinsics.areEqual(token, other.token);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme on controller hash, uid and token.hash; e.g. 1, 2, 3 give
        // 31*(31*1+2)+3 = 1026. A null token throws here.
        return (31 * (31 * controller.hashCode() + uid) + token.hash);
    }

    @Override
    public final String toString() {
        return "Md(c=" + Describer.describe(controller) + ", v=" + uid + ", n=" + token + ")";
    }
}
