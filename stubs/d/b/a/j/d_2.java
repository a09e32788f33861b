package d.b.a.j;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

import app.fastscroll.FastScrollIds;

/**
 * Stand-in for the fast-scroll library's popup animation, known here only by this generated name:
 * it fades its view in and out with the animators that FastScrollIds names; b is the hide one.
 */
public class d_2 {

    public final Animator b;
    private final Animator show;

    public d_2(View view) {
        show = load(view, FastScrollIds.fastscroll__default_show);
        b = load(view, FastScrollIds.fastscroll__default_hide);
    }

    private static Animator load(View view, int id) {
        Animator animator = AnimatorInflater.loadAnimator(view.getContext(), id);
        animator.setTarget(view);
        return animator;
    }

    /** Readies the view for hiding: a running show stops. */
    public void a() {
        show.cancel();
    }

    void show() {
        b.cancel();
        show.start();
    }
}
