package d.b.a.j;

import android.view.View;

/**
 * Stand-in for the fast-scroll library's view provider, known here only by this generated name:
 * the behaviours of the handle (c()) and of the bubble (a()).
 */
public class c_2 {

    /** A popup's behaviour: a() shows the popup, and field a animates it. */
    public static class Behaviour {
        public final d_2 a;

        public Behaviour(View view) {
            a = new d_2(view);
        }

        public void a() {
            a.show();
        }
    }

    private final Behaviour handle;
    private final Behaviour bubble;

    public c_2(Behaviour handle, Behaviour bubble) {
        this.handle = handle;
        this.bubble = bubble;
    }

    public Behaviour c() {
        return handle;
    }

    public Behaviour a() {
        return bubble;
    }
}
