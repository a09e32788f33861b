package d.c.b.a.e;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for a library's binder interface of a wrapped object, known here only by this
 * generated name.
 */
public interface a extends IInterface {

    /** The binder side: T() turns a binder back into an a. */
    class a_2 extends Binder implements a {
        static final String DESCRIPTOR = "d.c.b.a.e.a";

        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Null for null, the local a when the binder holds one, else a proxy over it. */
        public static a T(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a) {
                return (a) local;
            }
            return () -> binder;
        }
    }
}
