package c.b.k;

import android.util.Log;

/**
 * Stand-in for a library helper class known here only by this generated name: a null check and
 * an error log.
 */
public class r {

    /** Throws NullPointerException with message as its text when object is null. */
    public static void H2(Object object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void s4(String message, Throwable throwable) {
        Log.e("r", message, throwable);
    }
}
