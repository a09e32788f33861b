package d.e;

import android.content.Context;

/**
 * Stand-in for the push-notification SDK, known here only by this generated name. It sends and
 * receives nothing: v() keeps the ids it is initialised with in projectNumber and appId.
 */
public class f2 {

    public enum s { Notification }

    /** A pending set-up: a the context, b and c the two handlers. */
    public static class Builder {
        public Context a;
        public Object b;
        public Object c;
        public boolean g;
        public boolean i;
        public s j;
    }

    public static Builder L = new Builder();
    public static String projectNumber;
    public static String appId;

    public static Builder I(Context context) {
        Builder builder = new Builder();
        builder.a = context;
        return builder;
    }

    public static void v(Context context, String googleProjectNumber, String oneSignalAppId, Object b, Object c) {
        projectNumber = googleProjectNumber;
        appId = oneSignalAppId;
    }
}
