/*
 * Moves a FastScroller from touches on its handle. DOWN and MOVE find the finger's position along
 * the axis chosen by d(), turn it into a proportion, and pass it to setScrollerPosition and then
 * FastScroller.b. UP clears m. Then, for each non-null provider part, it calls a() on that part's
 * d_2 and start() on that d_2's b. The m flag is shared with FastScrollRecyclerListener and marks
 * a drag in progress.
 */
package app.fastscroll;

import android.view.MotionEvent;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import d.b.a.j.c_2;
import d.b.a.j.d_2;

public class FastScrollTouchListener implements View.OnTouchListener {

    public final FastScroller scroller;

    public FastScrollTouchListener(FastScroller fastScroller) {
        scroller = fastScroller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Called for every event, so parent views do not take over the gesture partway through a
        // drag.
        scroller.requestDisallowInterceptTouchEvent(true);

        if ((motionEvent.getAction() == MotionEvent.ACTION_DOWN
                || motionEvent.getAction() == MotionEvent.ACTION_MOVE)) {

            // Only a DOWN calls a() on the provider parts, not each MOVE, and only when o is set.
            if (scroller.o != null &&
                    motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                c_2 viewProvider = scroller.n;
                if (viewProvider.c() != null) {
                    viewProvider.c().a();
                }
                if (viewProvider.a() != null) {
                    viewProvider.a().a();
                }
            }
            // While m is true, FastScrollRecyclerListener.onScrolled skips its updates, so only the finger
            // moves the handle. UP clears the flag.
            scroller.m = true;

            // Touch position measured from the handle's parent, along the scroll axis
            float relativePos;
            int size;
            int handleSize;
            if (scroller.d()) {
                float rawY = motionEvent.getRawY();
                View handle = scroller.e;
                int[] location = {0, (int) handle.getY()};
                ((View) handle.getParent()).getLocationInWindow(location);
                // After getLocationInWindow the array holds the parent's window position, so
                // subtracting it from the raw coordinate gives the touch relative to the parent.
                relativePos = rawY - location[1];
                size = scroller.getHeight();
                handleSize = scroller.e.getHeight();
            } else {
                float rawX = motionEvent.getRawX();
                View handle = scroller.e;
                int[] location = {(int) handle.getX(), 0};
                ((View) handle.getParent()).getLocationInWindow(location);
                relativePos = rawX - location[0];
                size = scroller.getWidth();
                handleSize = scroller.e.getWidth();
            }

            // The travel is the scroller length minus the handle: size 1000, handle 100 and a
            // touch at 450 give 450/900 = 0.5. Nothing clamps it, so a touch past either end gives
            // a value below 0 or above 1.
            float proportion = relativePos / (size - handleSize);
            scroller.setScrollerPosition(proportion);
            FastScroller.b(scroller, proportion);

            // Consuming DOWN is what lets the later MOVE events of the same gesture reach this
            // listener.
            return true;

        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            scroller.m = false;
            if (scroller.o != null) {
                c_2 viewProvider = scroller.n;
                if (viewProvider.c() != null) {
                    d_2 popup = viewProvider.c().a;
                    popup.a();
                    popup.b.start();
                }
                if (viewProvider.a() != null) {
                    d_2 popup = viewProvider.a().a;
                    popup.a();
                    popup.b.start();
                }
            }
            return true;

        } else {
            // Any other action, CANCEL included, returns false and leaves m unchanged.
            return false;

        }

    }


}
